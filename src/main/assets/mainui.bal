# Views of the main screen; LS_mainui places them.
tabs TabStrip
