# Views of the 3D tab; LS_3d places them.
threednumber Label
datethreed Label
lvthreed ListView
