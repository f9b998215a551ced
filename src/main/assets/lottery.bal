# Views of the Lucky Draw tab; LS_lottery places them. lotlabel shows once Draw is pressed.
lotlabel Label hidden
btsketch Button text=Draw
