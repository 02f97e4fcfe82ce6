/*
 * When run, gets the fragment's lazily held scroll listener and reports scroll state 0
 * (RecyclerView.SCROLL_STATE_IDLE) for the stored RecyclerView. Both switch branches perform the
 * same steps, so mode does not change the outcome. It lets an idle-state notification be posted to
 * run later rather than fired immediately.
 */
package com.callevex.music.player.mp3.audio.view;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;

public final class ScrollStateRunnable implements Runnable {
    public final int mode;
    public final MusicPlayingBaseFragment this$0;
    public final RecyclerView $it;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MusicPlayingBaseFragment musicPlayingBaseFragment = this.this$0;
                // A null fragment fails here, before the listener is looked up.
                Intrinsics.checkNotNullParameter(musicPlayingBaseFragment, "this$0");
                // The listener is fetched through LazyHolder.getValue() on every run, so the first
                // run may create it. If scrollListener is not a LazyHolder, the cast throws
                // ClassCastException.
                RecyclerView recyclerView = this.$it;
                ((RecyclerView.OnScrollListener) ((LazyHolder) musicPlayingBaseFragment.scrollListener).getValue()).onScrollStateChanged(recyclerView, 0);
                return;
            }
            default: {
                MusicPlayingBaseFragment musicPlayingBaseFragment = this.this$0;
                Intrinsics.checkNotNullParameter(musicPlayingBaseFragment, "this$0");
                RecyclerView recyclerView = this.$it;
                ((RecyclerView.OnScrollListener) ((LazyHolder) musicPlayingBaseFragment.scrollListener).getValue()).onScrollStateChanged(recyclerView, 0);
                return;
            }
        }
    }

    public ScrollStateRunnable(MusicPlayingBaseFragment musicPlayingBaseFragment, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.this$0 = musicPlayingBaseFragment;
        this.$it = recyclerView;
    }
}
