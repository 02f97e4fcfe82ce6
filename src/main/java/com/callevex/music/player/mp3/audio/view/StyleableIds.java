/*
 * Holds a static table of twenty-two attribute ids, built once when the class loads; the class is
 * abstract and only exposes this array.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class StyleableIds {
    public static final int[] attrIds;

    static {
        attrIds = new int[] {2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979,
                2130969980, 2130969981, 2130969982, 2130969988, 2130969989, 2130969990, 2130969992,
                2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969998, 2130970001,
                2130970005, 2130970011};
    }
}
