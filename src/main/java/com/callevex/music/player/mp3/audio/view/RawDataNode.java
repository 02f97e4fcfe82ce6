/*
 * Markup leaf node named #data that writes its value as-is and emits nothing on closing. Copies
 * and clones come from the superclass copy cast back, and toString renders through toHtml.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class RawDataNode extends ValueLeafNode {
    @Override
    public final String getNodeName() {
        return "#data";
    }

    @Override
    public final void appendOpening(StringBuilder sb, int i, RenderSettings settings) throws IOException {
        ((Appendable) sb).append((CharSequence) getValue());
    }

    @Override
    public final void appendClosing(StringBuilder sb, int i, RenderSettings settings) {
    }

    @Override
    public final MarkupNode copyNode() {
        return (RawDataNode) super.copyNode();
    }

    @Override
    public final Object clone() {
        return (RawDataNode) super.copyNode();
    }

    @Override
    public final String toString() {
        return toHtml();
    }
}
