package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences "BasicSp", created once. */
public final class SpStore {
    public static volatile SharedPreferences sharedPreferences;
    public static final Object lock = new Object();

    private SpStore() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** An editor of the app's preferences "BasicSp" (UiExtensionsKt.savePreference). */
    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context, "BasicSp").edit();
    }
}
