<html><body>
<table>
<thead><tr><th>Index</th><th>Last</th><th>Change</th><th>Volume</th><th>Value (M.Baht)</th></tr></thead>
<tbody><tr><td>SET</td><td>1,579.83</td><td>+4.21</td><td>18,352,410</td><td>45,678.90</td></tr></tbody>
</table>
</body></html>
