/*
 * Runnable that switches the lyrics fragment's view into one of two states, picked by mode. Mode 0
 * shows only the searching group. Any other mode shows only the network-error group and tells the
 * playing activity that no lyrics are available. Both modes clear currentLyrics and notify the
 * listener first.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingLyricsBinding;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.lyrics.MusicPlayingLyricsFragment;

public final class LyricsRunnable implements Runnable {
   public final int mode;
   public final MusicPlayingLyricsFragment fragment;

   public LyricsRunnable(MusicPlayingLyricsFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      MusicPlayingLyricsFragment f = this.fragment;
      switch(this.mode) {
         case 0:
            aE.o(f, "this$0");
            AdEventListener3 listener = f.lyricsListener;
            if (listener != null) {
               // The listener receives (true, false) here and (false, true) in the error branch.
               listener.setPlanVisible( true, false);
            }

            f.currentLyrics = "";
            FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)f.binding;
            // With no binding, only the listener call and the cleared lyrics take effect.
            if (binding != null) {
               binding.groupSearching.setVisibility(View.VISIBLE);
               binding.groupNoLyrics.setVisibility(View.GONE);
               binding.btnUseEmbedded.setVisibility(View.GONE);
               binding.groupHaveLyrics.setVisibility(View.GONE);
               binding.groupNetworkError.setVisibility(View.GONE);
               binding.aniSearchLyrics.f();
            }
            break;
         default:
            aE.o(f, "this$0");
            AdEventListener3 l = f.lyricsListener;
            if (l != null) {
               l.setPlanVisible(false, true);
            }

            f.currentLyrics = "";
            FragmentMusicPlayingLyricsBinding errorBinding = (FragmentMusicPlayingLyricsBinding)f.binding;
            if (errorBinding != null) {
               errorBinding.groupSearching.setVisibility(View.GONE);
               errorBinding.groupNoLyrics.setVisibility(View.GONE);
               errorBinding.btnUseEmbedded.setVisibility(View.GONE);
               errorBinding.groupHaveLyrics.setVisibility(View.GONE);
               errorBinding.groupNetworkError.setVisibility(View.VISIBLE);
               AdEventListener3 activityListener = f.lyricsListener;
               if (activityListener != null) {
                  int index = MusicPlayingPlanAActivity.state;
                  ((MusicPlayingPlanAActivity)activityListener.activity).setLyricsAvailable(false);
               }

               errorBinding.aniSearchLyrics.a();
            }
      }

   }
}
