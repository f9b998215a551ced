# Views of the 2D tab; LS_2d places them.
tdnumber Label
setvalue Label
amnumber Label
pmnumber Label
lvtwod ListView
twodcb CheckBox text=Live
