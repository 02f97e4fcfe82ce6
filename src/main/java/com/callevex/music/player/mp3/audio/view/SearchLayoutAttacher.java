/*
 * Declares one attach method that takes a search activity, a FrameLayout, ad ids and an ad slot.
 * It extends AdManagerApi.
 */
package com.callevex.music.player.mp3.audio.view;

import android.widget.FrameLayout;

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SearchActivity;

public interface SearchLayoutAttacher extends AdManagerApi {
    void attach(SearchActivity activity,
                FrameLayout frameLayout, AdIds adIds, AdSlot adSlot);
}
