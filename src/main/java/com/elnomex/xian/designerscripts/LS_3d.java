/*
 * Lays out three named views in vertical bands of the given height after general scaling: a date
 * strip at the top, a large number area below it, and a list filling most of the rest.
 */
package com.elnomex.xian.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_3d {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// threednumber starts at 0.12, just below the date strip, which ends at 0.11.
views.get("threednumber").vw.setLeft((int)(0d + width * 0.0));
views.get("threednumber").vw.setTop((int)(0d + height * 0.12));
views.get("threednumber").vw.setWidth((int)(0d + width * 1.0));
views.get("threednumber").vw.setHeight((int)(0d + height * 0.35));
views.get("datethreed").vw.setLeft((int)(0d + width * 0.0));
views.get("datethreed").vw.setTop((int)(0d + height * 0.01));
views.get("datethreed").vw.setWidth((int)(0d + width * 1.0));
views.get("datethreed").vw.setHeight((int)(0d + height * 0.1));
views.get("lvthreed").vw.setLeft((int)(0d + width * 0.05));
views.get("lvthreed").vw.setTop((int)(0d + height * 0.5));
views.get("lvthreed").vw.setWidth((int)(0d + width * 0.9));
views.get("lvthreed").vw.setHeight((int)(0d + height * 0.46));

}
}
