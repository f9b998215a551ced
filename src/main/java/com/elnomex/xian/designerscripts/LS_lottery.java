/*
 * Applies general scaling, then places a full-width label in the upper band and a button centred
 * horizontally beneath it.
 */
package com.elnomex.xian.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lottery {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("lotlabel").vw.setLeft((int)(0d + width * 0.0));
views.get("lotlabel").vw.setTop((int)(0d + height * 0.1));
views.get("lotlabel").vw.setWidth((int)(0d + width * 1.0));
views.get("lotlabel").vw.setHeight((int)(0d + height * 0.4));
// Left 0.2 plus width 0.6 ends at 0.8, so the button is centred, and it starts 0.05 below the
// label's bottom edge at 0.5.
views.get("btsketch").vw.setLeft((int)(0d + width * 0.2));
views.get("btsketch").vw.setTop((int)(0d + height * 0.55));
views.get("btsketch").vw.setWidth((int)(0d + width * 0.6));
views.get("btsketch").vw.setHeight((int)(0d + height * 0.1));

}
}
