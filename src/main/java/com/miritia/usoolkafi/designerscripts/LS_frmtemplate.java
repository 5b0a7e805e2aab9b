/*
 * Lays out the item template after scaling all views at rate 0.3: pnlitem spans 10–90% of the
 * height, and lblname (9–46%) and lblname2 (46–80%) are stacked edge to edge, each starting at x 0
 * and 94% of the width wide. The horizontal placement of pnlitem is left as scaled.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmtemplate  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlitem").vw.setTop((int)((100d / 1000 * height)));
views.get("pnlitem").vw.setHeight((int)((900d / 1000 * height) - (100d / 1000 * height)));
views.get("lblname").vw.setTop((int)((90d / 1000 * height)));
views.get("lblname").vw.setHeight((int)((460d / 1000 * height) - (90d / 1000 * height)));
views.get("lblname2").vw.setTop((int)((460d / 1000 * height)));
views.get("lblname2").vw.setHeight((int)((800d / 1000 * height) - (460d / 1000 * height)));
views.get("lblname").vw.setLeft((int)((0)));
views.get("lblname").vw.setWidth((int)((940d / 1000 * width) - (0)));
views.get("lblname2").vw.setLeft((int)((0)));
views.get("lblname2").vw.setWidth((int)((940d / 1000 * width) - (0)));

    }
}
