/*
 * Wraps an Android Handler so that messages come inside pooled PooledMessageWrapper objects.
 * obtainMessage takes a wrapper from the shared static pool, or creates one when the pool is
 * empty. It then fills the wrapper with a Message obtained from the handler.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class HandlerMessageFactory {

    // Shared pool of reusable message wrappers
    public static final ArrayList pool = new ArrayList<>(50);

    @NonNull public final Handler handler;

    public HandlerMessageFactory(@NonNull Handler handler) {
        this.handler = handler;
    }

    @NonNull
    public static PooledMessageWrapper obtainPooled() {
        ArrayList pool = HandlerMessageFactory.pool;
        PooledMessageWrapper message;
        // The pool is read and changed only under its own lock, so concurrent obtainPooled calls
        // cannot take the same wrapper. Removing the last element keeps the ArrayList from
        // shifting the others.
        synchronized (pool) {
            message = pool.isEmpty()
                    ? new PooledMessageWrapper()
                    : (PooledMessageWrapper) pool.remove(pool.size() - 1);
        }
        return message;
    }

    @NonNull
    public PooledMessageWrapper obtainMessage(int what, @Nullable Object obj) {
        PooledMessageWrapper message = obtainPooled();
        message.message = handler.obtainMessage(what, obj);
        return message;
    }

    public boolean sendEmpty(int what) {
        return handler.sendEmptyMessage(what);
    }
}
