/*
 * Posts a payload to a Handler's thread, first briefly taking the payload's monitor. Type 0 posts
 * a PayloadTask with flag 1, and any other type posts a PayloadNotifyTask with flag 0. With a null
 * handler the payload is dropped without notice.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;

public final class CallbackDispatcher {
    public final int dispatcherType;

    /**
     * i selects the task that dispatch posts: 0 for PayloadTask, anything else for
     * PayloadNotifyTask.
     */
    public CallbackDispatcher(Handler handler, DispatcherCallback callback, int i) {
        this.dispatcherType = i;
        this.handler = handler;
        this.callback = callback;
    }

    private void postToHandler(final CallbackPayload payload) {
        // Waits until any writer holding the payload's lock has finished.
        synchronized (payload) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new PayloadTask(this, payload, 1));
        }
    }

    public final void dispatch(CallbackPayload payload) {
        switch (this.dispatcherType) {
            case 0:
                postToHandler(payload);
                return;
            default:
                // Same empty lock as in postToHandler, so the post happens only after any holder
                // of the payload's monitor releases it.
                synchronized (payload) {
                }
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new PayloadNotifyTask(this, payload, 0));
                }
                return;
        }
    }

    public final DispatcherCallback callback;
    public final Handler handler;
}
