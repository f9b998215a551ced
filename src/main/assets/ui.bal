# Views of form1 (no designer script): bounds in dip, clear of the banner at the bottom.
lbtitle Label at=0,0,320,40
pn2 Panel at=5,45,152,280
lb2 Label in=pn2 at=0,0,152,60
lv2 ListView in=pn2 at=0,65,152,215
pn3 Panel at=163,45,152,280
lb3 Label in=pn3 at=0,0,152,60
lv3 ListView in=pn3 at=0,65,152,215
btrf Button at=10,335,145,45 text=Refresh
btud Button at=165,335,145,45 text=Update
