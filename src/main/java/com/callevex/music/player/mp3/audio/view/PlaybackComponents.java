/*
 * Gathers, from one Context, the parts a player needs: a config store, a database, a timer, a
 * process-wide SharedMeter, an event bus and a looper. It also sets fixed defaults for buffering,
 * logging, rate estimation and interval bounds. Every field is set once in the constructor, and
 * only initialized stays mutable.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.os.Looper;

public final class PlaybackComponents {
    public final SelectionResult configStore;
    public final DatabaseProvider database;
    public final LoggingPolicy loggingPolicy;
    public final SharedMeter cacheManager;
    public final RateEstimator estimator;
    public final int bufferMode;
    public final boolean enabled;
    public final Context context;
    public final AudioAttributesHolder clock;
    public final PlaybackTimer timer;
    public final Utils2 defaultValue;
    public final long minIntervalMs;
    public final long maxIntervalMs;
    public final v4 eventBus;
    public final Looper looper;
    public boolean initialized;

    public PlaybackComponents(Context context) {
        SelectionResult configStore = new SelectionResult(context, 5);
        MediaSourceOptions sourceOptions = new MediaSourceOptions();
        DatabaseProvider database = new DatabaseProvider(context);
        new MediaSourceSetup(context, sourceOptions);
        PlaybackTimer timer = new PlaybackTimer();
        Object defaults = SharedMeter.defaults;
        SharedMeter meter;
        // lazily create the shared instance
        synchronized (SharedMeter.class) {
            if (SharedMeter.instance == null) {
                SharedMeterBuilder builder = new SharedMeterBuilder(context);
                SharedMeter.instance = new SharedMeter(builder.context, builder.values, builder.weight, builder.defaultValue, builder.enabled);
            }
            meter = SharedMeter.instance;
        }
        Utils2 utils2 = Utils2.DEFAULT;
        v4 eventBus = new v4();
        this.context = context;
        this.configStore = configStore;
        this.database = database;
        this.timer = timer;
        this.cacheManager = meter;
        this.eventBus = eventBus;
        Looper current = Looper.myLooper();
        // Uses the calling thread's looper, or the main looper when the thread has none.
        this.looper = current == null ? Looper.getMainLooper() : current;
        this.clock = AudioAttributesHolder.DEFAULT;
        this.bufferMode = 1;
        this.enabled = true;
        this.loggingPolicy = LoggingPolicy.DEFAULT;
        // The estimator's bounds are 20 and 500 passed through TimeUnits.toMicros, and 0.999 is
        // its third parameter.
        long lowerBound = TimeUnits.toMicros(20L);
        long upperBound = TimeUnits.toMicros(500L);
        this.estimator = new RateEstimator(lowerBound, upperBound, 0.999F);
        this.defaultValue = utils2;
        // The interval bounds are fixed at 500 ms and 2000 ms.
        this.minIntervalMs = 500L;
        this.maxIntervalMs = 2000L;
    }
}
