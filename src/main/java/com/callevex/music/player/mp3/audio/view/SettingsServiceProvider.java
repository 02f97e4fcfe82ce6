/*
 * Zero-argument function that, on each invoke, fetches the SettingsService registered in the
 * ServiceLocator instance obtained for the Context captured at construction time.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

// Lazily resolves the SettingsService from the ServiceLocator
public final class SettingsServiceProvider extends AbstractLambda implements NullaryFunction {
    final Context $context;

    public SettingsServiceProvider(Context context) {
        super(0);
        $context = context;
    }

    @Override public final Object invoke() { 
        return ServiceLocator.Companion.getInstance($context).getService(SettingsService.class); 
    }
}
