/*
 * Builds lazy values for DefaultMusicDetailActivity, with invoke returning a different object
 * depending on the kind fixed at construction. Kind 0 asks the presenter for a model, kind 1
 * returns a float chosen from the music source state, and kind 2 returns the result of a call into
 * the Glide package with the activity. Any other kind inflates one of the header layouts from the
 * activity binding and wraps it in the matching view holder. Each call in that last case inflates
 * a header again.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.basic.localmusic.bean.MusicSource;
import com.basic.localmusic.bean.SongList;
import com.basic.withviewbinding.BasicViewHolder;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.databinding.ActivityDefaultMusicDetailBinding;
import com.callevex.music.player.mp3.audio.databinding.LayoutTopDefaultSongListDetailInfoBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.DefaultMusicDetailActivity;
import com.callevex.music.player.mp3.audio.ui.viewholder.VholderBaseTopMusicDetailInfo$Companion$getViewHolder$1;
import com.callevex.music.player.mp3.audio.ui.viewholder.VholderBaseTopMusicDetailInfo$Companion$getViewHolder$2;
import com.callevex.music.player.mp3.audio.ui.viewholder.VholderBaseTopMusicDetailInfo$Companion$getViewHolder$3;
import com.callevex.music.player.mp3.audio.ui.viewholder.VholderBaseTopMusicDetailInfo$Companion$getViewHolder$4;

public final class DefaultMusicDetailInitializer extends LambdaBase implements Function0 {
   public final int kind;
   public final DefaultMusicDetailActivity activity;

   public DefaultMusicDetailInitializer(DefaultMusicDetailActivity activity, int i) {
      super(0);
      this.kind = i;
      this.activity = activity;
   }

   @Override // com.callevex.music.player.mp3.audio.view.Function0
   public final Object invoke() {
      DefaultMusicDetailActivity defaultMusicDetailActivity = this.activity;
      switch (this.kind) {
         case 0:
            // Every branch returns Object, so callers cast the result to the type their kind
            // produces.
            return defaultMusicDetailActivity.getPresenter().createModel();
         case 1: {
            MusicSource musicSource = defaultMusicDetailActivity.getMusicSource();
            // Returns 0.3f when the source is disabled or hidden and 0.6f otherwise; for example,
            // a hidden source gives 0.3f, boxed as a Float.
            return musicSource.isDisabled() || musicSource.isHidden() ? 0.3f : 0.6f;
         }
         case 2:
            return com.bumptech.glide.a_2.b(defaultMusicDetailActivity).c(defaultMusicDetailActivity);
         default: {
            int i =
                    DefaultMusicDetailActivity.PAGE_TYPE;
            ActivityDefaultMusicDetailBinding binding = (ActivityDefaultMusicDetailBinding) defaultMusicDetailActivity.getBinding();

            MusicSource musicSource = defaultMusicDetailActivity.getMusicSource();

            BasicViewHolder vholderBaseTopMusicDetailInfo;
            // The header is chosen by the ordinal of the source type. Ordinal 1 goes through the
            // song-list checks below, ordinals 2 and 3 share the album/artist header, and any
            // other ordinal gets the empty header.
            switch (musicSource.getType().ordinal()) {
               case 1:
                  long songListId = musicSource.getId();
                  // A song list whose id matches none of the four built-in lists (last added,
                  // favorite, most played, recently played) gets the custom header. The built-in
                  // lists share the default header and differ only in their images.
                  if (songListId != SongList.getLastAdded().getId() && songListId != SongList.getMyFavorite().getId() && songListId != SongList.getMostPlayed().getId() && songListId != SongList.getRecentlyPlayed().getId()) {
                     View customView = binding.layoutTopCustomSongListDetailInfo.inflate();
                     vholderBaseTopMusicDetailInfo = new VholderBaseTopMusicDetailInfo$Companion$getViewHolder$2(customView);
                  } else {
                     View defaultView = binding.layoutTopDefaultSongListDetailInfo.inflate();
                     vholderBaseTopMusicDetailInfo = new VholderBaseTopMusicDetailInfo$Companion$getViewHolder$1(defaultView);
                     long currentId = musicSource.getId();
                     long lastAddedId = SongList.getLastAdded().getId();
                     // The cast of this binding to the default-header type below matches the
                     // default layout inflated just above.
                     ViewBinding holderBinding = vholderBaseTopMusicDetailInfo.binding;
                     // Each built-in list gets its own cover background. Only the favorite list
                     // uses a different icon; the other three use the music logo.
                     if (currentId == lastAddedId) {
                        LayoutTopDefaultSongListDetailInfoBinding layoutTopDefaultSongListDetailInfoBinding = (LayoutTopDefaultSongListDetailInfoBinding) holderBinding;
                        layoutTopDefaultSongListDetailInfoBinding.ivCoverBg.setImageResource(R.drawable.bg_last_added_cover);
                        layoutTopDefaultSongListDetailInfoBinding.ivMusicIcon.setImageResource(R.drawable.music_logo);
                     } else if (currentId == SongList.getMyFavorite().getId()) {

                        LayoutTopDefaultSongListDetailInfoBinding layoutTopDefaultSongListDetailInfoBinding = (LayoutTopDefaultSongListDetailInfoBinding) holderBinding;
                        layoutTopDefaultSongListDetailInfoBinding.ivCoverBg.setImageResource(R.drawable.bg_my_favorite_cover);
                        layoutTopDefaultSongListDetailInfoBinding.ivMusicIcon.setImageResource(R.drawable.icon_favorite);
                     } else if (currentId == SongList.getMostPlayed().getId()) {

                        LayoutTopDefaultSongListDetailInfoBinding layoutTopDefaultSongListDetailInfoBinding = (LayoutTopDefaultSongListDetailInfoBinding) holderBinding;
                        layoutTopDefaultSongListDetailInfoBinding.ivCoverBg.setImageResource(R.drawable.bg_most_play_cover);
                        layoutTopDefaultSongListDetailInfoBinding.ivMusicIcon.setImageResource(R.drawable.music_logo);
                     } else if (currentId == SongList.getRecentlyPlayed().getId()) {

                        LayoutTopDefaultSongListDetailInfoBinding layoutTopDefaultSongListDetailInfoBinding = (LayoutTopDefaultSongListDetailInfoBinding) holderBinding;
                        layoutTopDefaultSongListDetailInfoBinding.ivCoverBg.setImageResource(R.drawable.bg_recently_play_cover);
                        layoutTopDefaultSongListDetailInfoBinding.ivMusicIcon.setImageResource(R.drawable.music_logo);
                     }

                  }
                  break;
               case 2:
               // Ordinals 2 and 3 fall through to the same album/artist header.
               case 3:
                  View albumArtistView = binding.layoutTopAlbumArtistDetailInfo.inflate();
                  vholderBaseTopMusicDetailInfo = new VholderBaseTopMusicDetailInfo$Companion$getViewHolder$3(albumArtistView);
                  break;
               default:
                  View emptyView = binding.layoutTopEmptyDetailInfo.inflate();
                  vholderBaseTopMusicDetailInfo = new VholderBaseTopMusicDetailInfo$Companion$getViewHolder$4(emptyView);
            }

            // Returned as Object; callers of this kind cast the result to BasicViewHolder.
            return vholderBaseTopMusicDetailInfo;
         }
      }
   }
}
