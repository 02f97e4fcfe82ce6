/*
 * Receives the outcome of one query-info request and records it in shared state. holder.second is
 * a QueryState that receives the query string under key, or the error message. holder.first is a
 * TrackBuffer whose index counts outstanding requests and whose payload runs once that count
 * reaches zero. Both variant paths perform the same steps, and key and holder must be set before
 * any callback arrives.
 */
package com.callevex.music.player.mp3.audio.view;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String key;
    public Dispatcher holder;
    public final int variant;

    public QueryInfoCallback(int variant) {
        this.variant = variant;
    }

    private final void handleFailure(String errorMessage) {
        Dispatcher holder = this.holder;
        ((QueryState) holder.second).errorMessage = errorMessage;
        TrackBuffer trackBuffer = (TrackBuffer) holder.first;
        synchronized (trackBuffer) {
            // Run the completion callback once every pending request has finished
            if (--trackBuffer.index <= 0) {
                SequentialRunnable runnable = (SequentialRunnable) trackBuffer.payload;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    private final void handleSuccess(QueryInfo queryInfo) {
        String query = queryInfo.getQuery();
        Dispatcher holder = this.holder;
        String key = this.key;
        ((QueryState) holder.second).queries.put(key, query);
        TrackBuffer trackBuffer = (TrackBuffer) holder.first;
        synchronized (trackBuffer) {
            // With index 3, the third callback to finish runs the payload. A callback that arrives
            // after the count is already at or below zero runs it again.
            if (--trackBuffer.index <= 0) {
                SequentialRunnable runnable = (SequentialRunnable) trackBuffer.payload;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    @Override
    public final void onFailure(String s) {
        switch (this.variant) {
            case 0:
                handleFailure(s);
                return;
            default: {
                Dispatcher holder = this.holder;
                ((QueryState) holder.second).errorMessage = s;
                TrackBuffer trackBuffer = (TrackBuffer) holder.first;
                synchronized (trackBuffer) {
                    if (--trackBuffer.index <= 0) {
                        SequentialRunnable runnable = (SequentialRunnable) trackBuffer.payload;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        switch (this.variant) {
            case 0:
                handleSuccess(queryInfo);
                return;
            default: {
                String query = queryInfo.getQuery();
                Dispatcher holder = this.holder;
                String key = this.key;
                ((QueryState) holder.second).queries.put(key, query);
                TrackBuffer trackBuffer = (TrackBuffer) holder.first;
                synchronized (trackBuffer) {
                    if (--trackBuffer.index <= 0) {
                        SequentialRunnable runnable = (SequentialRunnable) trackBuffer.payload;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }
                return;
            }
        }
    }
}
