/*
 * Builds one of two objects for the add-music screen, chosen by the id fixed at construction. When
 * id is 0, invoke returns a song list labelled with the localized all-songs string. Any other id
 * returns a song adapter wired to the activity, with a Glide request manager and a listener.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.AddMusicActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterAddMusic;

public final class AddMusicFactory extends LambdaBase implements NoArgFunction {
   public final int id;
   public final AddMusicActivity activity;

   public AddMusicFactory(AddMusicActivity activity, int id) {
      super(0);
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Object result;
      if (id != 0) {
         AddMusicActivity activity = this.activity;
         // The Glide request manager is bound to the activity, so image loads follow that
         // activity's lifecycle.
         ImageRequestManager requests = com.bumptech.glide.a_2.b(activity).e(activity);
         Checks.checkNotNullExpressionValue(requests, "with(...)");
         RvAdapterAddMusic adapter = new RvAdapterAddMusic(requests);
         // An empty string leaves the adapter with no empty-state text.
         adapter.emptyText = "";
         adapter.listener = new AddMusicListener(activity);
         result = adapter;
      } else {
         // The companion is read but not used; the list is built with the plain constructor below.
         SongList.Companion companion = SongList.Companion;
         String name = this.activity.getString(R.string.all_songs);
         Checks.checkNotNullExpressionValue(name, "getString(...)");
         result = new SongList(0L, name, "default", 221);
      }

      return result;
   }
}
