/*
 * Groups of integer constants in static arrays built once when the class loads. The fields are
 * final but the arrays are not, so a write to any element is seen by every reader; a caller
 * needing its own copy has to clone the array.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class StyleableAttrs2 {
    public static final int[] emptyAttrs;
    public static final int[] itemAttrs;
    public static final int[] placeholderAttrs;
    public static final int[] cardAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] chipAttrs;
    public static final int[] switchAttrs;
    public static final int[] tabAttrs;
    public static final int[] sliderAttrs;
    public static final int[] textAttrs;
    public static final int[] checkAttrs;


    static {


        // emptyAttrs and placeholderAttrs are separate zero-length arrays, so they are not == to
        // each other.
        emptyAttrs = new int[0];
        itemAttrs = new int[]{2130969135, 2130969335, 2130969571};
        placeholderAttrs = new int[0];
        cardAttrs = new int[]{2130969876, 2130969879, 2130969880};
        toolbarAttrs = new int[]{16842901, 16842904, 16843692, 2130969568, 2130969570};
        // Holds 21 consecutive values; tabAttrs below likewise holds five values in sequence.
        chipAttrs = new int[]{2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
                2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969331, 2130969332, 2130969333};
        switchAttrs = new int[]{2130969870};
        tabAttrs = new int[]{2130969576, 2130969577, 2130969578, 2130969579, 2130969580};
        sliderAttrs = new int[]{2130968698, 2130968699};
        textAttrs = new int[]{16843068};
        checkAttrs = new int[]{16843033, 2130969683, 2130969904};
    }
}
