package com.callevex.music.player.mp3.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The pull-to-refresh layout of the lists: pull down refreshes; there is no load-more. */
public class CustomRefreshLayout extends SmartRefreshLayout {
    public CustomRefreshLayout(Context context) {
        this(context, null);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLoadMore(false);
    }
}
