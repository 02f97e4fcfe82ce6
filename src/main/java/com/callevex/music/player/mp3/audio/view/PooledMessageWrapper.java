/*
 * Wrapper around an Android Message that returns itself to the shared HandlerMessageFactory pool
 * after use.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessageWrapper {
    public Message message;

    public final void recycle() {
        this.message = null;
        ArrayList arrayList = HandlerMessageFactory.pool;
        synchronized (arrayList) {
            // The pool holds at most 50 wrappers, and extra ones are dropped; access is
            // synchronized on the list itself.
            if (arrayList.size() < 50) {
                arrayList.add(this);
            }
        }
    }

    public final void sendAndRecycle() {
        final Message message = this.message;
        // A null message throws here, and the message is sent before recycle clears the field.
        message.getClass();
        message.sendToTarget();
        recycle();
    }
}
