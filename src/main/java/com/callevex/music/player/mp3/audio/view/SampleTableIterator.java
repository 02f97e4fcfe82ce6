/*
 * Steps through samples, reading one offset per step from sizeTable and tracking from chunkTable
 * how many samples each chunk run holds. Both tables are read sequentially, so advance must be
 * called in order, and the fields describe only the current sample.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SampleTableIterator {
    public final ByteBuffer2 chunkTable;
    public final ByteBuffer2 sizeTable;
    public final int sampleCount;
    public long sampleOffset;
    /**
     * Starts at -1 so the first advance lands on sample 0.
     */
    public int sampleIndex = -1;
    public int remainingChunkEntries;
    public int nextChunkBoundary;
    public int samplesPerChunk;
    public final boolean useLargeSizes;

    public SampleTableIterator(ByteBuffer2 chunkTable, ByteBuffer2 sizeTable, boolean useLargeSizes) throws PlayerIoException {
        this.chunkTable = chunkTable;
        this.sizeTable = sizeTable;
        this.useLargeSizes = useLargeSizes;
        sizeTable.setPosition(12);
        this.sampleCount = sizeTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        this.remainingChunkEntries = chunkTable.readUnsignedIntToInt();
        // Leaves chunkTable just past the first entry's starting index, where advance reads that
        // entry's samples-per-chunk field.
        ViewUtils2.requireCondition("first_chunk must be 1", chunkTable.readInt() == 1);
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.sampleCount) {
            return false;
        }
        // 64-bit entries when large sizes are used, 32-bit otherwise.
        this.sampleOffset = this.useLargeSizes ? this.sizeTable.readUnsignedLongToLong() : this.sizeTable.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkBoundary) {
            ByteBuffer2 chunkTable = this.chunkTable;
            this.samplesPerChunk = chunkTable.readUnsignedIntToInt();
            chunkTable.skipBytes(4);
            int remaining = this.remainingChunkEntries - 1;
            this.remainingChunkEntries = remaining;
            // Entry indices are 1-based, so an entry starting at 3 gives boundary 2. The value -1
            // is never matched, because sampleIndex only grows from 0.
            this.nextChunkBoundary = remaining > 0 ? chunkTable.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
