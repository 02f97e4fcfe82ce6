/*
 * Immutable model of a trim-path shape modifier that holds start, end and offset values, a type
 * code and an enabled flag. toContent builds a TrimPathRenderer from this model for the given
 * layer.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TrimPathContent implements ShapeContentModel {
    public final ListPageSource end;
    public final boolean enabled;
    public final ListPageSource offset;
    public final ListPageSource start;
    public final int type;

    public TrimPathContent(String str, int type, ListPageSource start, ListPageSource end, ListPageSource offset, boolean enabled) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.enabled = enabled;
    }

    @Override // com.callevex.music.player.mp3.audio.view.ShapeContentModel
    public final ShapeContent toContent(AnimatedRefreshHost lottieDrawable, LayerHost layer) {
        return new TrimPathRenderer(layer, this);
    }

    @Override
    public final String toString() {
        // The text lists start, end and offset only; type and enabled are left out.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
