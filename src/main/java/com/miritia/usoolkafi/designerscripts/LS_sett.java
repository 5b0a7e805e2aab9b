/*
 * Lays out the settings screen after scaling all views at rate 0.3. Two font labels share the
 * 20.5–26.5% height band and two colour buttons share 52–58%. Two seekbars span 12–88% of the
 * width at 37% and 68% of the height, and two sample labels are stacked edge to edge at
 * 76.7–92.4%, with button1 in the bottom-centre box. Only the seekbar heights use dip via scale,
 * so they keep a fixed physical size while everything else follows the screen.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sett  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)((455d / 1000 * width)));
views.get("button1").vw.setWidth((int)((545d / 1000 * width) - (455d / 1000 * width)));
views.get("button1").vw.setTop((int)((935d / 1000 * height)));
views.get("button1").vw.setHeight((int)((985d / 1000 * height) - (935d / 1000 * height)));
// Only the seekbar's top edge is a fraction here; at scale 1.5 its height becomes (int)15.0 = 15
// px.
views.get("seekbar1").vw.setLeft((int)((120d / 1000 * width)));
views.get("seekbar1").vw.setWidth((int)((880d / 1000 * width) - (120d / 1000 * width)));
views.get("seekbar1").vw.setTop((int)((370d / 1000 * height)));
// Each seekbar is 10 dip tall.
views.get("seekbar1").vw.setHeight((int)((10.0 * scale)));
views.get("seekbar2").vw.setLeft((int)((120d / 1000 * width)));
views.get("seekbar2").vw.setWidth((int)((880d / 1000 * width) - (120d / 1000 * width)));
views.get("seekbar2").vw.setTop((int)((680d / 1000 * height)));
views.get("seekbar2").vw.setHeight((int)((10.0 * scale)));
views.get("lbl_font_arabi").vw.setLeft((int)((590d / 1000 * width)));
views.get("lbl_font_arabi").vw.setWidth((int)((853d / 1000 * width) - (590d / 1000 * width)));
views.get("lbl_font_arabi").vw.setTop((int)((205d / 1000 * height)));
views.get("lbl_font_arabi").vw.setHeight((int)((265d / 1000 * height) - (205d / 1000 * height)));
views.get("button1").vw.setLeft((int)((455d / 1000 * width)));
views.get("button1").vw.setWidth((int)((545d / 1000 * width) - (455d / 1000 * width)));
views.get("button1").vw.setTop((int)((935d / 1000 * height)));
views.get("button1").vw.setHeight((int)((985d / 1000 * height) - (935d / 1000 * height)));
// lbl_font_farsi mirrors lbl_font_arabi on the left side, at 13.1–39.4% of the width against
// 59–85.3%.
views.get("lbl_font_farsi").vw.setLeft((int)((131d / 1000 * width)));
views.get("lbl_font_farsi").vw.setWidth((int)((0.39399999999999996 * width) - (131d / 1000 * width)));
views.get("lbl_font_farsi").vw.setTop((int)((205d / 1000 * height)));
views.get("lbl_font_farsi").vw.setHeight((int)((265d / 1000 * height) - (205d / 1000 * height)));
views.get("lbl_sample").vw.setLeft((int)((145d / 1000 * width)));
views.get("lbl_sample").vw.setWidth((int)((858d / 1000 * width) - (145d / 1000 * width)));
views.get("lbl_sample").vw.setTop((int)((767d / 1000 * height)));
views.get("lbl_sample").vw.setHeight((int)((0.8454999999999999 * height) - (767d / 1000 * height)));
// lbl_sample2 starts at 0.8455 of the height, the same fraction where lbl_sample ends, so the pair
// touch with no gap.
views.get("lbl_sample2").vw.setLeft((int)((145d / 1000 * width)));
views.get("lbl_sample2").vw.setWidth((int)((858d / 1000 * width) - (145d / 1000 * width)));
views.get("lbl_sample2").vw.setTop((int)((0.8454999999999999 * height)));
views.get("lbl_sample2").vw.setHeight((int)((924d / 1000 * height) - (0.8454999999999999 * height)));
// btn_clr1 (22.2–32.9%) and btn_clr2 (65.7–76.4%) are each 10.7% of the width wide.
views.get("btn_clr1").vw.setLeft((int)((222d / 1000 * width)));
views.get("btn_clr1").vw.setWidth((int)((0.32899999999999996 * width) - (222d / 1000 * width)));
views.get("btn_clr1").vw.setTop((int)((520d / 1000 * height)));
views.get("btn_clr1").vw.setHeight((int)((580d / 1000 * height) - (520d / 1000 * height)));
views.get("btn_clr2").vw.setLeft((int)((657d / 1000 * width)));
views.get("btn_clr2").vw.setWidth((int)((764d / 1000 * width) - (657d / 1000 * width)));
views.get("btn_clr2").vw.setTop((int)((520d / 1000 * height)));
views.get("btn_clr2").vw.setHeight((int)((580d / 1000 * height) - (520d / 1000 * height)));

    }
}
