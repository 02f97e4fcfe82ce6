/*
 * Lays items out horizontally and handles smooth-scroll requests by reusing one
 * CenterSmoothScroller. Each request retargets that scroller to the requested position and then
 * starts it.
 */
package com.callevex.music.player.mp3.audio.ui.layout_manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity;
import com.callevex.music.player.mp3.audio.view.CenterSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLinearLayoutManager extends LinearLayoutManager {

    /**
     * Created once per manager in each constructor and reused by every smoothScrollToPosition
     * call.
     */
    public final CenterSmoothScroller smoothScroller;


    public CenterLinearLayoutManager(BaseMvpActivity activity) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the item order
        // unreversed.
        super(activity, 0, false);
        this.smoothScroller = new CenterSmoothScroller(activity);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // recyclerView and state are only null-checked. The scroll itself depends only on
        // position.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        CenterSmoothScroller scroller = smoothScroller;
        // The target has to be set before startSmoothScroll, because the scroller begins moving
        // toward it as soon as it is started.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    // Used when the layout manager is declared in XML
    public CenterLinearLayoutManager(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        // The superclass reads the layout attributes from the XML set. The scroller takes the
        // plain context because no activity is given here.
        super(context, set, defStyleAttr, defStyleRes);
        this.smoothScroller = new CenterSmoothScroller(context);
    }
}
