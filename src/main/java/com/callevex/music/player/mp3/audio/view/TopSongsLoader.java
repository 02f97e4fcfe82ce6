/*
 * A callback that caps a loaded song list at limit and passes it to MusicModel.applySort with the
 * chosen order, the direction and the shared OTHER_MUSIC_LIST, and the result goes on to callback.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.OtherMusicList;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import java.util.List;

public final class TopSongsLoader extends LambdaBase implements Function1 {
    public final DispatchLambda callback;
    public final boolean ascending;
    public final int limit;
    public final SortType sortOrder;
    public final MusicModel musicModel;

    public TopSongsLoader(MusicModel musicModel, int i, SortType sortType, boolean z, DispatchLambda dispatchLambda) {
        super(1);
        this.musicModel = musicModel;
        this.limit = i;
        this.sortOrder = sortType;
        this.ascending = z;
        this.callback = dispatchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        DispatchLambda dispatchLambda = this.callback;
        if (list != null) {
            int size = list.size();
            int i = this.limit;
            // subList is a view over the loaded list: 50 songs with a limit of 20 keep the first
            // 20, and a negative limit makes subList throw.
            List subList = size > i ? list.subList(0, i) : list;
            OtherMusicList otherMusicList = ActionMenuConfig.OTHER_MUSIC_LIST;
            MusicModel.applySort(this.musicModel, subList, this.sortOrder, this.ascending, otherMusicList, dispatchLambda);
        } else {
            // A null list skips sorting and reports null straight to the callback.
            dispatchLambda.invoke(null);
        }
        return UnitValue.INSTANCE;
    }
}
