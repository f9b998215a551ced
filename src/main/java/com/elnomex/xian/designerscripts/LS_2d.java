/*
 * Positions six named views as fractions of the given width and height, after general scaling has
 * run on every view. Each value is the fraction times the size, truncated to an int.
 */
package com.elnomex.xian.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_2d {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
// scaleAll runs first, so the explicit left, top, width and height set below replace whatever it
// computed for these views.
LayoutBuilder.scaleAll(views);
// Each lookup needs the name to be in the map; a missing key returns null and the .vw access
// throws. With height 800 this band runs from 0 to 240.
views.get("tdnumber").vw.setLeft((int)(0d + width * 0.0));
views.get("tdnumber").vw.setTop((int)(0d + height * 0.0));
views.get("tdnumber").vw.setWidth((int)(0d + width * 1.0));
views.get("tdnumber").vw.setHeight((int)(0d + height * 0.3));
views.get("setvalue").vw.setLeft((int)(0d + width * 0.0));
views.get("setvalue").vw.setTop((int)(0d + height * 0.33));
views.get("setvalue").vw.setWidth((int)(0d + width * 1.0));
views.get("setvalue").vw.setHeight((int)(0d + height * 0.1));
views.get("amnumber").vw.setLeft((int)(0d + width * 0.05));
views.get("amnumber").vw.setTop((int)(0d + height * 0.45));
views.get("amnumber").vw.setWidth((int)(0d + width * 0.44));
views.get("amnumber").vw.setHeight((int)(0d + height * 0.1));
// amnumber spans 0.05 to 0.49 of the width and pmnumber spans 0.51 to 0.95, leaving a 0.02 gap
// between them. At width 1080, 0.44 gives 475.2, which is cut to 475.
views.get("pmnumber").vw.setLeft((int)(0d + width * 0.51));
views.get("pmnumber").vw.setTop((int)(0d + height * 0.45));
views.get("pmnumber").vw.setWidth((int)(0d + width * 0.44));
views.get("pmnumber").vw.setHeight((int)(0d + height * 0.1));
views.get("lvtwod").vw.setLeft((int)(0d + width * 0.05));
views.get("lvtwod").vw.setTop((int)(0d + height * 0.6));
views.get("lvtwod").vw.setWidth((int)(0d + width * 0.9));
views.get("lvtwod").vw.setHeight((int)(0d + height * 0.35));
views.get("twodcb").vw.setLeft((int)(0d + width * 0.73));
views.get("twodcb").vw.setTop((int)(0d + height * 0.01));
views.get("twodcb").vw.setWidth((int)(0d + width * 0.25));
views.get("twodcb").vw.setHeight((int)(0d + height * 0.08));

}
}
