/*
 * Sets the owning FrameSurface's frameAvailable flag to true each time its SurfaceTexture reports
 * a new frame; this listener never clears the flag.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameSurface owner;

    public FrameAvailableListener(FrameSurface owner) {
        this.owner = owner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
