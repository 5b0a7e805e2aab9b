/*
 * Lays out the text screen by making scrollview1 span the full width and 6.5–92% of the height.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_matn  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("scrollview1").vw.setLeft((int)((0d / 1000 * width)));
views.get("scrollview1").vw.setWidth((int)((1000d / 1000 * width) - (0d / 1000 * width)));
// At height 800 the top is 52 and the height is (int)(736 − 52) = 684.
views.get("scrollview1").vw.setTop((int)((65d / 1000 * height)));
views.get("scrollview1").vw.setHeight((int)((920d / 1000 * height) - (65d / 1000 * height)));

    }
}
