/*
 * Lays out the about screen by scaling all views at rate 0.3, then pinning button1 to a box
 * spanning 45.5–54.5% of the width and 93.5–98.5% of the height.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_about  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)((455d / 1000 * width)));
views.get("button1").vw.setWidth((int)((545d / 1000 * width) - (455d / 1000 * width)));
views.get("button1").vw.setTop((int)((935d / 1000 * height)));
views.get("button1").vw.setHeight((int)((985d / 1000 * height) - (935d / 1000 * height)));

    }
}
