/*
 * Bundles ad ids, a label source and an enabled flag, passes them to the base holder, then assigns
 * the inherited fields again and keeps its own sourceInfo.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AdSource extends AdRequestHolder {
    public final AdLabelSource sourceInfo;

    public AdSource(final AdIds adIds, final AdLabelSource sourceInfo, final boolean enabled) {
        super(adIds, sourceInfo, enabled);
        this.adIds = adIds;
        this.sourceInfo = sourceInfo;
        this.enabled = enabled;
    }

    /**
     * Returns this class's own sourceInfo field.
     */
    @Override
    public final AdLabelSource getSourceInfo() {
        return this.sourceInfo;
    }
}
