/*
 * Adapts a Consumer callback onto one of two static FragmentActivity handlers, one taking a
 * Configuration and the other an Intent, chosen by an integer fixed at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity fragmentActivity, int kind) {
        this.kind = kind;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the argument to Configuration; every other kind casts it to Intent, so an
        // argument of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentActivity.c1(this.activity, (Configuration) obj);
                break;
            default:
                FragmentActivity.e1(this.activity, (Intent) obj);
                break;
        }
    }
}
