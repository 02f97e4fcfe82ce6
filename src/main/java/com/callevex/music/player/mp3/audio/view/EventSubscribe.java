package com.callevex.music.player.mp3.audio.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus subscriber options.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscribe {
    /** subscribe on which thread. */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /** Whether sticky events are delivered. */
    boolean sticky() default false;

    /**
     * The order which will be executed
     */
    int priority() default 0;
}
