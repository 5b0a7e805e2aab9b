/*
 * Lays out the search screen after scaling all views at rate 0.3. label1 and five radio buttons
 * form a column over 7.4–92.5% of the width, and edittext1 and button2 share the next row, while
 * button1 sits in the bottom-centre box. Each size is the far edge minus the near edge in double,
 * truncated to int once.
 */
package com.miritia.usoolkafi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_search  {


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)((455d / 1000 * width)));
views.get("button1").vw.setWidth((int)((545d / 1000 * width) - (455d / 1000 * width)));
views.get("button1").vw.setTop((int)((935d / 1000 * height)));
views.get("button1").vw.setHeight((int)((985d / 1000 * height) - (935d / 1000 * height)));
// label1 occupies 36.6–40.6% of the height, directly above the first radio button row.
views.get("label1").vw.setLeft((int)((0.07400000000000001 * width)));
views.get("label1").vw.setWidth((int)((925d / 1000 * width) - (0.07400000000000001 * width)));
views.get("label1").vw.setTop((int)((366d / 1000 * height)));
views.get("label1").vw.setHeight((int)((406d / 1000 * height) - (366d / 1000 * height)));
views.get("radiobutton1").vw.setLeft((int)((0.07400000000000001 * width)));
views.get("radiobutton1").vw.setWidth((int)((925d / 1000 * width) - (0.07400000000000001 * width)));
// Row tops run 42.7, 48.4, 54.1, 59.8 and 65.5% of the height, a 5.7% pitch that leaves a 1.7% gap
// between rows 4% tall; at height 1000 they fall near 427, 484, 541, 598 and 655 px.
views.get("radiobutton1").vw.setTop((int)((0.42700000000000005 * height)));
views.get("radiobutton1").vw.setHeight((int)((467d / 1000 * height) - (0.42700000000000005 * height)));
views.get("radiobutton2").vw.setLeft((int)((0.07400000000000001 * width)));
views.get("radiobutton2").vw.setWidth((int)((925d / 1000 * width) - (0.07400000000000001 * width)));
views.get("radiobutton2").vw.setTop((int)((484d / 1000 * height)));
views.get("radiobutton2").vw.setHeight((int)((524d / 1000 * height) - (484d / 1000 * height)));
views.get("radiobutton3").vw.setLeft((int)((0.07400000000000001 * width)));
views.get("radiobutton3").vw.setWidth((int)((925d / 1000 * width) - (0.07400000000000001 * width)));
views.get("radiobutton3").vw.setTop((int)((541d / 1000 * height)));
views.get("radiobutton3").vw.setHeight((int)((581d / 1000 * height) - (541d / 1000 * height)));
views.get("radiobutton4").vw.setLeft((int)((0.07400000000000001 * width)));
views.get("radiobutton4").vw.setWidth((int)((925d / 1000 * width) - (0.07400000000000001 * width)));
views.get("radiobutton4").vw.setTop((int)((598d / 1000 * height)));
views.get("radiobutton4").vw.setHeight((int)((638d / 1000 * height) - (598d / 1000 * height)));
views.get("radiobutton5").vw.setLeft((int)((0.07400000000000001 * width)));
views.get("radiobutton5").vw.setWidth((int)((925d / 1000 * width) - (0.07400000000000001 * width)));
views.get("radiobutton5").vw.setTop((int)((655d / 1000 * height)));
views.get("radiobutton5").vw.setHeight((int)((695d / 1000 * height) - (655d / 1000 * height)));
// edittext1 spans 14.4–85.4% of the width in the 71.1–76.0% height band; button2 uses the same
// left edge and band but ends at 29.4%, so the two share the first 15% of the screen width from
// that edge.
views.get("edittext1").vw.setLeft((int)((0.14400000000000002 * width)));
views.get("edittext1").vw.setWidth((int)((0.8540000000000001 * width) - (0.14400000000000002 * width)));
views.get("edittext1").vw.setTop((int)((711d / 1000 * height)));
views.get("edittext1").vw.setHeight((int)((760d / 1000 * height) - (711d / 1000 * height)));
views.get("button2").vw.setLeft((int)((0.14400000000000002 * width)));
views.get("button2").vw.setWidth((int)((294d / 1000 * width) - (0.14400000000000002 * width)));
views.get("button2").vw.setTop((int)((711d / 1000 * height)));
views.get("button2").vw.setHeight((int)((760d / 1000 * height) - (711d / 1000 * height)));

    }
}
