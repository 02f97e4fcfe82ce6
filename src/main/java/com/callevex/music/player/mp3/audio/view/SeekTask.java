/*
 * Named task that, when executed, writes a ping frame through its owner's writer with the two
 * stored ints and a true flag, and fails the owner's connection if the write throws.
 */
package com.callevex.music.player.mp3.audio.view;

import java.io.IOException;

public final class SeekTask extends NamedTask {
    public final FrameConnection owner;
    public final int startPos;
    public final int endPos;
    @Override
    public final long execute() {
        try {
            owner.writer.writePing(startPos, endPos, true);
        } catch (IOException e) {
            owner.failConnection(e);
        }
        // The result is -1 whether the write succeeded or failed.
        return -1L;
    }

    public SeekTask(String name, FrameConnection host, int startPos, int endPos) {
        super(name, true);
        this.owner = host;
        this.startPos = startPos;
        this.endPos = endPos;
    }
}
