package com.callevex.music.player.mp3.audio.view;

import android.app.Activity;
import android.content.Intent;

import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity;

/** Opens the equalizer from the main screen's EQ icon. */
public final class EqMainActivityLauncher {
    private EqMainActivityLauncher() {
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EqMainActivity.class), null);
    }
}
