package com.callevex.music.player.mp3.audio.view;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Represents an asynchronous {@link LottieResult} computation.
 *
 */
public final class ResultTask {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final LinkedHashSet successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet<>(1);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public volatile LottieResult result = null;

    /**
     * With runNow the callable runs on the calling thread, otherwise on the shared cached pool.
     * Either way, a thrown exception becomes a failed LottieResult.
     */
    public ResultTask(Callable callable, boolean runNow) {
        if (runNow) {
            try {
                setResult((LottieResult) callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult(e));
            }
        } else {
            executor.execute(new TaskRunnable(this, callable));
        }
    }

    public static void notifyFailure(ResultTask task, Throwable exception) {
        synchronized (task) {
            // Listeners are copied first, so a callback may remove one without disturbing this
            // loop. The lock is held during every callback.
            ArrayList listeners = new ArrayList<>(task.failureListeners);
            if (!listeners.isEmpty()) {
                for (ResultListener callback : (ArrayList<ResultListener>) listeners) {
                    callback.onResult(exception);
                }
            } else {
                Logger2.warning("Lottie encountered an error but no failure listener was added:", exception);
            }
        }
    }

    /**
     * Add a task listener that will be called when the lottie file is parsed.
     * If this is called after the result exists, the listener will be called immediately.
     */
    public final synchronized void addSuccessListener(ResultListener listener) {
        // A listener added after a value exists is called at once and is still kept in the set.
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        successListeners.add(listener);
    }

    /**
     * Add a task listener that will be called if an exception is thrown while parsing the lottie file.
     * If this is called after the result exists, the listener will be called immediately.
     */
    public final synchronized void addFailureListener(ResultListener listener) {
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }

        failureListeners.add(listener);
    }

    public final synchronized void removeFailureListener(ResultListenerRemover listener) {
        this.failureListeners.remove(listener);
    }

    /**
     * A second call throws. Dispatch to listeners is always posted to the main looper, even when
     * this is already the main thread.
     */
    public final void setResult(LottieResult result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        TaskRunnable4 dispatchResultRunnable = new TaskRunnable4(this, 5);
        handler.post(dispatchResultRunnable);
    }
}
