/*
 * Receives a loaded song list and passes it to MusicModel.handleMusicList together with the model,
 * sort type, shuffle flag, follow-up callback and the shared OtherMusicList.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.OtherMusicList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MusicListCallback extends LambdaBase implements Function1 {
    public final MusicModel model;
    public final SortType source;
    public final boolean shuffled;
    public final LambdaBase callback;

    public MusicListCallback(MusicModel model, SortType source, boolean shuffled, Function1 callback) {
        super(1);
        this.model = model;
        this.source = source;
        this.shuffled = shuffled;
        // The given Function1 must be a LambdaBase, otherwise the cast fails when the object is
        // constructed.
        this.callback = (LambdaBase) callback;
    }

    @Override
    public Object invoke(Object it) {
        List songs = (List) it;
        // A null list fails this check before the shared list is read.
        Intrinsics.checkNotNullParameter(songs, "it");
        // The static list is read on each call, so the value current at that moment is used, not
        // the value at construction.
        OtherMusicList otherList = ActionMenuConfig.otherMusicList;
        MusicModel.handleMusicList(model, songs, source, shuffled, otherList, (Function1) callback);
        return UnitValue.INSTANCE;
    }
}
