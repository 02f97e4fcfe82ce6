/*
 * Runs the prepare and cleanup phases of a task callback for one of two kinds of owner, selected
 * by kind. Kind 0 removes this task from TaskExecutor's shared pending list under the TaskExecutor
 * class lock, then hands a SongLoadTask tagged 0 from prepare or 1 from cleanup to TaskRunner2.
 * Any other kind treats owner as a SessionManager: prepare fetches and applies a config string,
 * and cleanup clears it and posts the stored callback.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class CleanupTask implements TaskCallback {
    public final int kind;

    public final Object owner;
    public final Object arg1;

    public Object arg2;

    public CleanupTask(Object token, Object unitId, Object cont, int kind) {
        this.kind = kind;
        this.owner = token;
        this.arg1 = unitId;
        this.arg2 = cont;
    }

    @Override
    public void prepare() {

        switch (this.kind) {
            case 0: {
                ArrayList list = TaskExecutor.pendingCallbacks;
                // Holding the TaskExecutor class monitor serialises this removal with any other
                // block synchronized on that class.
                synchronized (TaskExecutor.class) {
                    TaskExecutor.pendingCallbacks.remove(this);
                }
                TaskRunner2.getInstance().executeTask(new SongLoadTask(this, 0));
                return;
            }
            default: {
                // arg1 must be a String key, otherwise the cast fails; the fetched value is stored
                // on the manager before apply runs.
                String value = ConfigSource.getInstance().getString((String) this.arg1);
                SessionManager manager = (SessionManager) this.owner;
                manager.value = value;
                manager.apply(manager.value, (InitCallback) this.arg2);
                return;
            }
        }
    }

    @Override
    public void cleanup() {

        switch (this.kind) {
            case 0: {
                ViewAdHelper helper = (ViewAdHelper) this.owner;
                helper.getClass();
                DelegateHolder.defaultInstance.getAnalytics().getClass();
                ArrayList list = TaskExecutor.pendingCallbacks;
                synchronized (TaskExecutor.class) {
                    TaskExecutor.pendingCallbacks.remove(this);
                }
                TaskRunner2.getInstance().executeTask(new SongLoadTask(this, 1));
                return;
            }

            default: {
                SessionManager manager = (SessionManager) this.owner;
                // The value is cleared to an empty string, and the callback is posted through
                // TaskRunner2 rather than called directly.
                manager.value = "";
                InitCallback callback = (InitCallback) this.arg2;
                TaskRunner2.getInstance().postTask(new CallbackRunnable(callback, 0));
            }
        }
    }
}
