/*
 * Click handler that switches the main activity's view pager to a page index fixed at
 * construction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.basic.withviewbinding.BasicActivity;
import com.callevex.music.player.mp3.audio.databinding.ActivityMainBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageSwitchClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * Zero-based ViewPager page index passed to setCurrentItem.
     */
    public final int page;

    public PageSwitchClickListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.page = i;
    }

    @Override
    public final void onClick(View view) {
        int i = MainActivity.selectedPage;
        BasicActivity mainActivity = this.activity;
        // A null activity fails this check; otherwise the pager jumps to the page with smooth
        // scrolling turned off, so no slide animation plays.
        Intrinsics.checkNotNull(mainActivity, "this$0");
        ((ActivityMainBinding) mainActivity.getBinding()).viewPager.setCurrentItem(this.page, false);
    }
}
