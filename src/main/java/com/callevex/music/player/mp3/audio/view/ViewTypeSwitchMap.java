/*
 * Builds, once at class load, a lookup from OptionType ordinal to a switch case number and stores
 * it in OPTION_TYPE_SWITCH_MAP. Ordinals 1 to 4 map to 1 to 4, 0 maps to 5, and 5 and 6 map to 6
 * and 7. Any other ordinal stays 0. A second table for MediaType is filled the same way.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ViewTypeSwitchMap {
    public static final int[] OPTION_TYPE_SWITCH_MAP;

    static {
        // One slot per OptionType value; index 6 is written, so there must be at least seven
        // constants or class initialization fails.
        int[] ordinals = new int[OptionType.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionType option = OptionType.Customize;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OptionType option = OptionType.Customize;
            ordinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OptionType option = OptionType.Customize;
            ordinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OptionType option = OptionType.Customize;
            // Ordinal 0 is stored as case 5, which keeps 0 free to mean an unmapped slot.
            ordinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OptionType option = OptionType.Customize;
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OptionType option = OptionType.Customize;
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        OPTION_TYPE_SWITCH_MAP = ordinals;
        // this table is filled but never stored
        int[] mediaOrdinals = new int[MediaType.values().length];
        // Index 5 is written, so MediaType needs at least six constants.
        try {
            mediaOrdinals[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType media = MediaType.Song;
            mediaOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType media = MediaType.Song;
            mediaOrdinals[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType media = MediaType.Song;
            mediaOrdinals[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MediaType media = MediaType.Song;
            mediaOrdinals[1] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
