/*
 * Lays out one item screen using dip margins multiplied by scale rather than screen fractions.
 * panel1 is inset 10 dip at left, top and right and 30 dip at the bottom, and pnl_onvan and the
 * two labels take the full width minus fixed margins. The labels are stacked below pnl_onvan, so
 * their tops use positions set earlier in the method.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frm_item  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel1").vw.setLeft((int)((10.0 * scale)));
views.get("panel1").vw.setWidth((int)((1.0 * width) - (10.0 * scale) - (10.0 * scale)));
views.get("panel1").vw.setTop((int)((10.0 * scale)));
views.get("panel1").vw.setHeight((int)((1.0 * height) - (30.0 * scale) - (10.0 * scale)));
views.get("lbl_ar").vw.setLeft((int)((15.0 * scale)));
views.get("lbl_ar").vw.setWidth((int)((1.0 * width) - (35.0 * scale) - (15.0 * scale)));
views.get("lbl_fa").vw.setLeft((int)((15.0 * scale)));
views.get("lbl_fa").vw.setWidth((int)((1.0 * width) - (35.0 * scale) - (15.0 * scale)));
views.get("pnl_onvan").vw.setLeft((int)((0)));
views.get("pnl_onvan").vw.setWidth((int)((1.0 * width) - (20.0 * scale) - (0.0)));
views.get("pnl_onvan").vw.setHeight((int)((5.0 * scale)));
// Must run after pnl_onvan's height is set: with scale 2, a pnl_onvan top of 20 and its 10 px
// height, lbl_ar's top is 20 + 10 + 10 = 40, and lbl_fa then goes 30 dip below lbl_ar's bottom.
views.get("lbl_ar").vw.setTop((int)((views.get("pnl_onvan").vw.getTop() + views.get("pnl_onvan").vw.getHeight()+5.0* scale)));
views.get("lbl_fa").vw.setTop((int)((views.get("lbl_ar").vw.getTop() + views.get("lbl_ar").vw.getHeight()+30.0*scale)));
views.get("btn_share").vw.setLeft((int)((270d / 1000 * width)));
views.get("btn_share").vw.setWidth((int)((470d / 1000 * width) - (270d / 1000 * width)));
views.get("btn_fav").vw.setLeft((int)((480d / 1000 * width)));
views.get("btn_fav").vw.setWidth((int)((680d / 1000 * width) - (480d / 1000 * width)));

    }
}
