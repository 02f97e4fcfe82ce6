/*
 * Builds one of two helpers for the theme-selection activity when invoked: index 0 yields its
 * adapter and any other index yields its page transformer. Each call creates a new instance bound
 * to the stored activity.
 */
package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.PlayerThemeSelectActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.PlayerThemeSelectActivity$adapter$2$1;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.PlayerThemeSelectActivity$mPageTransformer$2$1;

public final class ThemeProvider extends LambdaBase implements cx {
    public final int index;
    public final PlayerThemeSelectActivity activity;

    public ThemeProvider(PlayerThemeSelectActivity playerThemeSelectActivity, int i) {
        super(0);
        this.index = i;
        this.activity = playerThemeSelectActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 is distinguished, so indexes 1, 2 or -1 all produce the page transformer.
        switch (this.index) {
            case 0:
                return new PlayerThemeSelectActivity$adapter$2$1(this.activity);
            default:
                return new PlayerThemeSelectActivity$mPageTransformer$2$1(this.activity);
        }
    }
}
