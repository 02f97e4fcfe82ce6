package com.callevex.music.player.mp3.audio.view;

public abstract class SharedDefaults {

    /**
     * A single BillingHelper instance, created at class load and shared by every user.
     */
    public static final BillingHelper shared = new BillingHelper();
}
