/*
 * Adds nothing to n9; the constructor forwards its three arguments unchanged.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ContentSelectionAdapter extends n9 {
    public ContentSelectionAdapter(e90 adIds, boolean z, boolean z2) {
        super(adIds, z, z2);
    }
}
