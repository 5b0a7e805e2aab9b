/*
 * Lays out the aval screen by first scaling every view at rate 0.3 and then pinning eight buttons
 * to fixed fractions of the screen. Three buttons form a right column at 72.5–88.1% of the width
 * and three a left column at 11.5–27.1%. Both columns share row bands at 38.5–47.4%, 48.4–58.2%
 * and 61.0–69.9% of the height. btn_nazar and btn_digar sit side by side in a short band at
 * 72.8–77.1%. A name missing from views makes get return null, and the call then throws
 * NullPointerException.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aval  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btn_fehrest").vw.setLeft((int)((725d / 1000 * width)));
// Width is taken from the two edges in double and truncated once: at width 720 the left edge is
// 522.0 and the right 634.32, so width = (int)112.32 = 112 and the box ends at 634.
views.get("btn_fehrest").vw.setWidth((int)((0.8809999999999999 * width) - (725d / 1000 * width)));
views.get("btn_fehrest").vw.setTop((int)((385d / 1000 * height)));
views.get("btn_fehrest").vw.setHeight((int)((474d / 1000 * height) - (385d / 1000 * height)));
views.get("btn_co").vw.setLeft((int)((725d / 1000 * width)));
views.get("btn_co").vw.setWidth((int)((0.8809999999999999 * width) - (725d / 1000 * width)));
views.get("btn_co").vw.setTop((int)((484d / 1000 * height)));
views.get("btn_co").vw.setHeight((int)((0.5820000000000001 * height) - (484d / 1000 * height)));
views.get("btn_fav").vw.setLeft((int)((115d / 1000 * width)));
views.get("btn_fav").vw.setWidth((int)((271d / 1000 * width) - (115d / 1000 * width)));
views.get("btn_fav").vw.setTop((int)((385d / 1000 * height)));
views.get("btn_fav").vw.setHeight((int)((474d / 1000 * height) - (385d / 1000 * height)));
views.get("btn_search").vw.setLeft((int)((725d / 1000 * width)));
views.get("btn_search").vw.setWidth((int)((0.8809999999999999 * width) - (725d / 1000 * width)));
views.get("btn_search").vw.setTop((int)((610d / 1000 * height)));
views.get("btn_search").vw.setHeight((int)((0.6990000000000001 * height) - (610d / 1000 * height)));
views.get("btn_sett").vw.setLeft((int)((115d / 1000 * width)));
views.get("btn_sett").vw.setWidth((int)((271d / 1000 * width) - (115d / 1000 * width)));
views.get("btn_sett").vw.setTop((int)((484d / 1000 * height)));
views.get("btn_sett").vw.setHeight((int)((0.5820000000000001 * height) - (484d / 1000 * height)));
views.get("btn_us").vw.setLeft((int)((115d / 1000 * width)));
views.get("btn_us").vw.setWidth((int)((271d / 1000 * width) - (115d / 1000 * width)));
views.get("btn_us").vw.setTop((int)((610d / 1000 * height)));
views.get("btn_us").vw.setHeight((int)((0.6990000000000001 * height) - (610d / 1000 * height)));
// These two small buttons share a row and leave a gap of 3.2% of the width, between 48.3% and
// 51.5%.
views.get("btn_nazar").vw.setLeft((int)((408d / 1000 * width)));
views.get("btn_nazar").vw.setWidth((int)((483d / 1000 * width) - (408d / 1000 * width)));
views.get("btn_nazar").vw.setTop((int)((728d / 1000 * height)));
views.get("btn_nazar").vw.setHeight((int)((0.7709999999999999 * height) - (728d / 1000 * height)));
views.get("btn_digar").vw.setLeft((int)((515d / 1000 * width)));
views.get("btn_digar").vw.setWidth((int)((589d / 1000 * width) - (515d / 1000 * width)));
views.get("btn_digar").vw.setTop((int)((728d / 1000 * height)));
views.get("btn_digar").vw.setHeight((int)((0.7709999999999999 * height) - (728d / 1000 * height)));

    }
}
