/*
 * Click handler for a song in the playing queue. It cancels the adapter's dialog, hands a play
 * action for the chosen song to the activity's presenter, then logs an analytics event. The dialog
 * is cancelled before the action is queued.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity;
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongPlayingList;

public final class SongClickAction2 extends LambdaBase2 implements Function2 {
  public final RvAdapterSongPlayingList adapter;
  public final BaseMusicControllerActivity activity;

  public SongClickAction2(RvAdapterSongPlayingList adapter, BaseMusicControllerActivity activity) {
    super(2);
    this.adapter = adapter;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object item, Object holderObject) {
    Song song = (Song) item;
    RvAdapterSongPlayingList.ViewHolder holder = (RvAdapterSongPlayingList.ViewHolder) holderObject;
    Intrinsics.checkNotNullParameter(song, "dataItem");
    // The view holder is not used beyond this non-null check.
    Intrinsics.checkNotNullParameter(holder, "<anonymous parameter 1>");
    this.adapter.getDialog().cancel();
    // This cast assumes the activity's presenter is this exact implementation; any other presenter
    // type throws ClassCastException.
    BaseMusicControllerController$MvpPresenterImp container =
        (BaseMusicControllerController$MvpPresenterImp) this.activity.getPresenter();
    container.execute(new MainActionFunction(0, container, song));
    // The event is logged after execute returns, so it is recorded even if the action itself runs
    // later.
    Analytics.logEvent("play_queue_click", "play");
    return Unit.INSTANCE;
  }
}
