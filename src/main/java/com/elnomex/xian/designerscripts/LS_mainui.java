/*
 * Scales all views, then sets the tabs view to the full width and the top nine tenths of the given
 * height.
 */
package com.elnomex.xian.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mainui {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("tabs").vw.setLeft((int)(0d + width * 0.0));
views.get("tabs").vw.setTop((int)(0d + height * 0.0));
views.get("tabs").vw.setWidth((int)(0d + width * 1.0));
// With height 1000 the tabs end at 900.
views.get("tabs").vw.setHeight((int)(0d + height * 0.9));

}
}
