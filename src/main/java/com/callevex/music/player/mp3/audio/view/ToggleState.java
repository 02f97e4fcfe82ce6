/*
 * Five fixed instances pairing a visible flag with an expandable flag, listed in VALUES in the
 * order of their constructor ordinals.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ToggleState {
    public static final ToggleState DEFAULT = new ToggleState(0, true, false);
    public static final ToggleState HIDDEN;
    public static final ToggleState EXPANDED;
    public static final ToggleState COLLAPSED;
    public static final ToggleState[] VALUES;

    public final boolean visible;
    public final boolean expandable;

    public ToggleState(int ordinal, boolean visible, boolean expandable) {
        this.visible = visible;
        this.expandable = expandable;
    }

    static {
        // The only expandable instance has no field of its own and is reached only as VALUES[1].
        ToggleState expandableState = new ToggleState(1, true, true);
        HIDDEN = new ToggleState(2, false, false);
        EXPANDED = new ToggleState(3, true, false);
        // DEFAULT, EXPANDED and COLLAPSED hold identical flags, so only reference identity tells
        // them apart; HIDDEN is the sole instance that is not visible.
        COLLAPSED = new ToggleState(4, true, false);
        VALUES = new ToggleState[]{DEFAULT, expandableState, HIDDEN, EXPANDED, COLLAPSED};
    }
}
