/*
 * Combines two list sources into one by building a split animation from both of their presenters.
 * Each source's createSource result is cast to FloatKeyframeAnimation, so both must produce one or
 * getPresenter throws ClassCastException.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public final class SplitDimensionPathValue implements SongSource {
    public final ListPageSource firstSource;
    public final ListPageSource secondSource;

    public SplitDimensionPathValue(ListPageSource listPageSource, ListPageSource listPageSource2) {
        this.firstSource = listPageSource;
        this.secondSource = listPageSource2;
    }

    @Override
    public final PresenterBase getPresenter() {
        PresenterBase first = this.firstSource.createSource();
        PresenterBase second = this.secondSource.createSource();
        return new PointFSplitAnimation((FloatKeyframeAnimation) first, (FloatKeyframeAnimation) second);
    }

    @Override
    public final List getSongs() {
        // There is no single list of its own; callers must go through getPresenter.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean hasSongs() {
        // True only when both sources report songs.
        return this.firstSource.hasSongs() && this.secondSource.hasSongs();
    }
}
