/*
 * Builds two static lookup tables, indexed by enum ordinal, that turn IdPolicy and IdMode
 * constants into case numbers 1 to 3 for switch statements.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class IdPolicyMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    // Ordinal-to-case tables for switches over IdPolicy and IdMode.
    static {
        // The array length follows values(), so any constant not assigned below keeps case 0.
        int[] policyCases = new int[IdPolicy.values().length];
        policyCases[IdPolicy.DISABLE_ID.ordinal()] = 1;
        policyCases[IdPolicy.FALLBACK.ordinal()] = 2;
        policyCases[IdPolicy.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = policyCases;
        int[] modeCases = new int[IdMode.values().length];
        modeCases[IdMode.DISABLE_ID.ordinal()] = 1;
        modeCases[IdMode.ALLOW_ID.ordinal()] = 2;
        modeCases[IdMode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = modeCases;
    }

    public IdPolicyMappings() {
    }
}
