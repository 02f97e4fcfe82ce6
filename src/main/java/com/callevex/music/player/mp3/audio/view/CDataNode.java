/*
 * Text node that writes its data inside a CDATA section: outerHtmlHead emits the opening marker
 * plus the data, and outerHtmlTail emits the closing marker, so data a<b is written as
 * <![CDATA[a<b]]>. Each clone method returns the superclass's doClone result cast back to this
 * type.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class CDataNode extends TextNode {
    @Override
    public final LeafNode doClone() {
        return (CDataNode) super.doClone();
    }

    @Override
    public final Node copyNode() {
        return (CDataNode) super.doClone();
    }

    @Override
    public final String nodeName() {
        return "#cdata";
    }

    @Override
    public final Object clone() {
        return (CDataNode) super.doClone();
    }

    public CDataNode(String str) {
        super(str);
    }

    @Override
    public final void outerHtmlHead(StringBuilder stringBuilder, int i, OutputSettings outputSettings) throws IOException {
        stringBuilder.append("<![CDATA[").append(getData());
    }

    @Override
    public final void outerHtmlTail(StringBuilder stringBuilder, int i, OutputSettings outputSettings) throws IOException {
        stringBuilder.append("]]>");
    }
}
