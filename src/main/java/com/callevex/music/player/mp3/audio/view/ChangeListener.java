/*
 * Implements eI so that b forwards one field of source to the callback. Kind 1 passes source.A to
 * l, and any other kind passes source.z to f. Both fields are read when b is called, not when the
 * listener is built.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ChangeListener implements eI {
    public final int kind;
    public final ct source;

    public ChangeListener(ct source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public void b(xW playerCallback) {
        switch (this.kind) {
            case 1:
                playerCallback.l(this.source.A);
                break;
            default:
                playerCallback.f(this.source.z);
                break;
        }
    }
}
