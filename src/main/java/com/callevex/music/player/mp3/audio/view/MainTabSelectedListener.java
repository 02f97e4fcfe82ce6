/*
 * Tab listener for the main screen. The selected tab's title takes the activity's selected colour,
 * and an unselected one goes back to the default colour. Every selection after the first is logged
 * to analytics by the type of fragment at that tab position. The activity field
 * tabSelectInitialized carries the first-selection state between calls.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.callevex.music.player.mp3.audio.databinding.ItemTablayoutMainBinding;
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMusicControllerFragment;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.AlbumsFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.ArtistFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.FoldersFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.PlayListsFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.SongsFragment;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public MainTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reselecting only validates the tab; it neither recolours nor logs.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        View customView = tab.getCustomView();
        // Tabs without a custom view keep their colour; otherwise the title view is bound from
        // that custom view on every call.
        if (customView != null) {

            ItemTablayoutMainBinding ivb = ItemTablayoutMainBinding.bind(customView);
            int[] argbComponents = activity.colorSelectedArgb;
            int zero = UiUtils.ZERO;
            // The colour comes from the activity's component array, read at each selection, so a
            // later change to that array applies from the next switch.
            ivb.tvTitle.setTextColor(UiUtils.fromArgbComponents(argbComponents));
        }

        // The first selection happens while the tabs are being set up and is not reported
        if (activity.tabSelectInitialized) {
            // A position past the adapter's fragment list logs nothing, which avoids an
            // out-of-range get.
            if (tab.getPosition() < activity.getPagerAdapter().fragments.size()) {
                BaseMusicControllerFragment fragment = (BaseMusicControllerFragment) activity.getPagerAdapter().fragments.get(tab.getPosition());

                // Fragments of any other type are logged nowhere; each matched type sends one
                // main_page_click event with its tab label.
                if (fragment instanceof PlayListsFragment) {
                    Analytics.logEvent("main_page_click", "playlist_tab");
                } else if (fragment instanceof SongsFragment) {
                    Analytics.logEvent("main_page_click", "songs_tab");
                } else if (fragment instanceof AlbumsFragment) {
                    Analytics.logEvent("main_page_click", "albums_tab");
                } else if (fragment instanceof ArtistFragment) {
                    Analytics.logEvent("main_page_click", "artists_tab");
                } else if (fragment instanceof FoldersFragment) {
                    Analytics.logEvent("main_page_click", "folders_tab");
                }
            }
        } else activity.tabSelectInitialized = true;


    }


    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        View customView = tab.getCustomView();
        if (customView != null) {

            ItemTablayoutMainBinding ivb = ItemTablayoutMainBinding.bind(customView);
            int[] argbComponents = activity.colorDefaultArgb;
            int zero = UiUtils.ZERO;
            // Mirror of the selection path, using the default colour array.
            ivb.tvTitle.setTextColor(UiUtils.fromArgbComponents(argbComponents));
        }
    }


}
