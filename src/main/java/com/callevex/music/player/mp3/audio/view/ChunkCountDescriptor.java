/*
 * Describes a container chunk by how many chunks it holds, tagging its base with
 * ChunkGuid.CONTAINER and rendering one text line through the base formatter.
 */
package com.callevex.music.player.mp3.audio.view;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Set;

public final class ChunkCountDescriptor extends DescriptorBase {
    public static final Charset UTF16_LE;
    public final long chunkCount;

    public ChunkCountDescriptor(long id, BigInteger size, long chunkCount) {
        super(ChunkGuid.CONTAINER, id, size);
        this.chunkCount = chunkCount;
    }

    /**
     * With chunkCount 5 the detail line is the prefix followed by  | : Contains: "5" chunks, ended
     * by TextConstants.LINE_END, before formatDescription wraps it.
     */
    public final String describe(String prefix) {
        String details = prefix + "  | : Contains: \"" + this.chunkCount + "\" " + "chunks" + TextConstants.LINE_END;
        return this.formatDescription(prefix, details);
    }
    static {
        Set<ChunkGuid> set = new HashSet<>();
        set.add(ChunkGuid.CONTAINED);
        UTF16_LE = Charset.forName("UTF-16LE");
    }

}
