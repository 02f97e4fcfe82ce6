/*
 * Static arrays of attribute resource IDs with one, two and seven entries, plus one empty array.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class StyleableIds3 {
    public static final int[] firstAttrIds = {16842964};
    public static final int[] secondAttrIds = {16843033, 2130969683};
    public static final int[] thirdAttrIds = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] emptyAttrIds = {};
}
