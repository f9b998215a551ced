package com.elnomex.xian;

import anywheresoftware.b4a.BA;

//Code module: styling helpers shared by the activities.
public class thaui {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Colours the status bar of the BA's activity window.
 */
public static String  _setstatusbarcolor(BA _ba,int _clr) throws Exception{
// Without this flag the window does not draw the bar's background, and the colour set next does
// not show.
_ba.activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
_ba.activity.getWindow().setStatusBarColor(_clr);
return "";
}
/**
 * Gives the list a divider of the colour and height (in pixels) given.
 */
public static String  _setdividercolor(BA _ba,anywheresoftware.b4a.objects.ListViewWrapper _lv,int _clr,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius; 0 gives square ends.
_cd.Initialize(_clr,(int) (0));
_lv.getObject().setDivider(_cd.getObject());
// Set after setDivider, because setting a divider resets the height to the drawable's own.
_lv.getObject().setDividerHeight(_height);
return "";
}
}
