/*
 * Click handler for one item of the player theme picker. Clicking an item that is not the pager's
 * current page scrolls the view pager to it, with animation. Clicking the current page applies its
 * theme if it differs from the stored one. That path saves it, moves the selected highlight, shows
 * the tip, posts a change event, logs an analytics event and closes the activity. If the stored
 * theme already matches, the click only closes the activity.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.ActivityPlayerThemeSelectBinding;
import com.callevex.music.player.mp3.audio.databinding.ItemPlayerThemeBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.PlayerThemeSelectActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.PlayerThemeSelectActivity$adapter$2$1;
import com.callevex.music.player.mp3.audio.ui.view.RadiusWithBorderImageView;

public final class ThemeClickListener implements View.OnClickListener {
    public final PlayerThemeSelectActivity activity;
    public final int position;
    public final PlayerThemeSelectActivity$adapter$2$1 adapter;
    public final ItemPlayerThemeBinding binding;

    public ThemeClickListener(PlayerThemeSelectActivity playerThemeActivity, int i, PlayerThemeSelectActivity$adapter$2$1 playerThemeActivity$adapter$2$1, ItemPlayerThemeBinding itemPlayerThemeBinding) {
        this.activity = playerThemeActivity;
        this.position = i;
        this.adapter = playerThemeActivity$adapter$2$1;
        this.binding = itemPlayerThemeBinding;
    }

    @Override
    public final void onClick(View view) {
        PlayerThemeSelectActivity playerThemeActivity = this.activity;
        PlayerThemeSelectActivity$adapter$2$1 playerThemeActivity$adapter$2$1 = this.adapter;
        ItemPlayerThemeBinding itemPlayerThemeBinding = this.binding;
        KotlinChecks.checkNotNullParameter(playerThemeActivity, "this$0");
        KotlinChecks.checkNotNullParameter(playerThemeActivity$adapter$2$1, "this$1");
        int currentItem = ((ActivityPlayerThemeSelectBinding) playerThemeActivity.getBinding()).viewPager.getCurrentItem();
        int i = this.position;
        // A tap on another item only navigates, so applying its theme takes a second tap once it
        // is the current page.
        if (currentItem != i) {
            ((ActivityPlayerThemeSelectBinding) playerThemeActivity.getBinding()).viewPager.setCurrentItem(i, true);
        } else if (!KotlinChecks.areEqual(PlayerThemeStore.getInstance().getTheme(), playerThemeActivity$adapter$2$1.currentTheme())) {
            PlayerThemeStore.getInstance().setTheme(playerThemeActivity$adapter$2$1.currentTheme());
            // The new item is marked selected before the previously selected view is cleared.
            itemPlayerThemeBinding.ivTheme.setSelected(true);
            // The previously selected view may be null, in which case only the new item is marked.
            RadiusWithBorderImageView ivTheme = playerThemeActivity$adapter$2$1.selectedImageView;
            if (ivTheme != null) {
                ivTheme.setSelected(false);
            }
            ((ActivityPlayerThemeSelectBinding) playerThemeActivity.getBinding()).tvTip.setVisibility(0);
            String theme = playerThemeActivity$adapter$2$1.currentTheme();
            // Other components learn of the new theme through this event on the shared EventHub.
            EventHub.instance().post(new ThemeChangedEvent(theme));
            AnalyticsLogger.logEvent("player_theme_click", playerThemeActivity$adapter$2$1.currentTheme());
            playerThemeActivity.finish();
        } else {
            // Nothing changed, so the activity just closes.
            playerThemeActivity.finish();
        }
    }
}
