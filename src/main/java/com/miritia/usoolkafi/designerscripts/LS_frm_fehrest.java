/*
 * Lays out the fehrest list screen after scaling all views at rate 0.3: pnlsv fills 2–98% of the
 * width and 2–92% of the height, and button1 sits below it in the same bottom-centre box as on the
 * about screen.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frm_fehrest  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlsv").vw.setLeft((int)((20d / 1000 * width)));
views.get("pnlsv").vw.setWidth((int)((980d / 1000 * width) - (20d / 1000 * width)));
views.get("pnlsv").vw.setTop((int)((20d / 1000 * height)));
views.get("pnlsv").vw.setHeight((int)((920d / 1000 * height) - (20d / 1000 * height)));
views.get("button1").vw.setLeft((int)((455d / 1000 * width)));
views.get("button1").vw.setWidth((int)((545d / 1000 * width) - (455d / 1000 * width)));
views.get("button1").vw.setTop((int)((935d / 1000 * height)));
views.get("button1").vw.setHeight((int)((985d / 1000 * height) - (935d / 1000 * height)));

    }
}
