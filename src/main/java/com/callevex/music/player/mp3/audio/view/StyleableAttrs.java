package com.callevex.music.player.mp3.audio.view;

public abstract class StyleableAttrs {
    public static final int[] attrIdsD = new int[0];
    /**
     * Fixed-order id lists; code that indexes into them depends on each element's position.
     */
    public static final int[] attrIdsA = {16843074, 2130969894, 2130969895, 2130969896};
    public static final int[] attrIdsB = {16843015, 2130968726, 2130968736, 2130968737};
    public static final int[] attrIdsC = {16843067, 16843068};
    public static final int[] attrIdsE = {16842930, 16843126, 16843131, 16843362, 2130969558};
    public static final int[] attrIdsF = new int[0];
    public static final int[] attrIdsG = {16842752, 16842970, 2130969526, 2130969529, 2130969873};
}
