/*
 * Stores the executor, request client, cache, registry and listener passed at construction in
 * final fields; this class has no behaviour beyond holding them.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class CallDispatcher implements TaskFactory {
    /**
     * The logger is named after TaskRunner, not after this class.
     */
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public final Executor executor;
    public final RequestClient transport;
    public final Cache store;
    public final Registry registry;
    public final Listener listener;

    public CallDispatcher(Executor executor, RequestClient transport, Cache store,
               Registry registry, Listener listener) {
        this.executor = executor;
        this.transport = transport;
        this.store = store;
        this.registry = registry;
        this.listener = listener;
    }

}
