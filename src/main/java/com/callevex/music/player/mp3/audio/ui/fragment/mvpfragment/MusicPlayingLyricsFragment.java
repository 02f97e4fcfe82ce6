/*
 * Shows the lyrics of the current song on the playing screen, with play, edit, copy-online, retry
 * and search-again controls. onResume and onSongChanged call loadLyrics. It stores the song's id,
 * name and artist in a lazily built LyricsPresenter and passes that presenter's listener to
 * LyricsManager.load inside a LyricsFetchTask. showLyrics and showNoLyricsState switch which of
 * four view groups is visible. onStop pauses a load that is still running, and onStart restarts it
 * from the stored song fields. Player, ad and lyrics-changed EventBus messages arrive on the main
 * thread and are handed to MusicPlayingEventHandlers.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.basic.localmusic.bean.Song;
import com.basic.mvp.BasicMvpModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.callevex.music.player.mp3.audio.databinding.DialogSearchLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingLyricsBinding;
import com.callevex.music.player.mp3.audio.mvp.fragment.BaseMvpFragment;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter;
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusLyricsChanged;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingBaseActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingLyricsController$MvpPresenterImp;
import com.callevex.music.player.mp3.audio.ui.fragment.controller.MusicPlayingLyricsController$MvpView;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import com.callevex.music.player.mp3.audio.view.EventTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import com.callevex.music.player.mp3.audio.view.PlayMode;
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage;
import com.callevex.music.player.mp3.audio.view.DeviceHelper;
import com.callevex.music.player.mp3.audio.view.MusicPlayerPresenter;
import com.callevex.music.player.mp3.audio.view.MusicPlayingPresenter;
import com.callevex.music.player.mp3.audio.view.MusicPlayingEventHandlers;
import com.callevex.music.player.mp3.audio.view.PlayingEvent;
import com.callevex.music.player.mp3.audio.view.LyricsLoadTask;
import com.callevex.music.player.mp3.audio.view.SearchResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.callevex.music.player.mp3.audio.view.StringUtils;
import com.callevex.music.player.mp3.audio.view.LyricsSeekView;
import com.callevex.music.player.mp3.audio.view.LyricsFetchTask;
import kotlin.Lazy;
import org.greenrobot.eventbus.Subscribe;
import com.callevex.music.player.mp3.audio.view.AdIds;
import com.callevex.music.player.mp3.audio.view.MusicPlayingPresenter2;
import com.callevex.music.player.mp3.audio.view.SearchLyricsListener;
import com.callevex.music.player.mp3.audio.view.LyricsSearchManager;
import com.callevex.music.player.mp3.audio.view.LyricsDownloadCallback;
import com.callevex.music.player.mp3.audio.view.LazyUtils;
import com.callevex.music.player.mp3.audio.view.EditType;
import com.callevex.music.player.mp3.audio.view.LyricsPresenter;
import com.callevex.music.player.mp3.audio.view.LyricsManager;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the MusicPlayingLyricsController contract. The presenter built in createPresenter
 * is cast to MusicPlayingPresenter wherever it is used.
 */
public final class MusicPlayingLyricsFragment extends BaseMvpFragment<MusicPlayingPresenter, AppCompatActivity, FragmentMusicPlayingLyricsBinding> implements MusicPlayingLyricsController$MvpView {

   /**
    * Value lyricsIndex returns to whenever the song changes.
    */
   public static final int DEFAULT_INDEX = 0;
   /** Set by the loading screen once the app has started. */
   public static boolean lyricsReady;
   /**
    * Built on the first getValue call. onSongChanged calls dismiss on it, so a song change creates
    * the dialog even if it was never shown.
    */
   public final Lazy searchDialog;
   /**
    * Read only by LyricsPresenterFactory, so it is built the first time the lyrics presenter is
    * built.
    */
   public final Lazy lyricsSearcher;
   public final Lazy lyricsPresenter;
   /**
    * Text currently on screen. It is "" whenever no lyrics are shown, and the edit button passes
    * it to EditLyricsActivity as the starting text.
    */
   public String lyrics = "";
   public int lyricsIndex;
   /**
    * Guards loadLyrics against re-entry. Only onSongChanged clears it, so the loadLyrics call in
    * each onResume does nothing for a song that has already started loading.
    */
   public boolean isLoadingLyrics;
   /**
    * With hasLoggedPlay, limits each play or pause tracking event to one send per fragment
    * instance.
    */
   public boolean hasLoggedPause;
   public boolean hasLoggedPlay;

   /**
    * The cast throws ClassCastException if the host is not a MusicPlayingBaseActivity.
    */
   public static final MusicPlayingBaseActivity asPlayingActivity(MusicPlayingLyricsFragment fragment) {
      return (MusicPlayingBaseActivity)fragment.getHostActivity();
   }

   /**
    * None of the three objects is created here; each factory runs on its Lazy's first getValue.
    */
   public MusicPlayingLyricsFragment() {
      this.searchDialog = LazyUtils.lazy(new SearchDialogFactory());
      this.lyricsSearcher = LazyUtils.lazy(new LyricsSearcherFactory());
      this.lyricsPresenter = LazyUtils.lazy(new LyricsPresenterFactory());
   }

   @Override
   public MusicPlayingPresenter2 createPresenter() {
      return new MusicPlayingLyricsController$MvpPresenterImp(this);
   }

   /**
    * The first call also builds the LyricsSearchManager that the presenter needs.
    */
   public final LyricsPresenter getLyricsPresenter() {
      return (LyricsPresenter)this.lyricsPresenter.getValue();
   }

   @Override
   public void onStart() {
      super.onStart();
      if (this.isLoadingLyrics) {
         LyricsPresenter presenter = this.getLyricsPresenter();
         // Reloads using the id, name and artist that loadLyrics stored on the presenter, then
         // tells the listener to resume.
         if (presenter.lyricsListener.hasCache() || presenter.lyricsListener.isPaused()) {
            presenter.loadLyrics(presenter.songId, presenter.songName, presenter.songArtist);
            presenter.lyricsListener.onResume();
         }

      }
   }

   @Override
   public void onStop() {
      super.onStop();
      // Only a load started by loadLyrics is paused, and only while the listener reports it is
      // still loading. onStart resumes it if the listener has a cache or was paused.
      if (this.isLoadingLyrics) {
         LyricsPresenter presenter = this.getLyricsPresenter();
         if (presenter.lyricsListener.isLoading()) {
            // The presenter is reset before the listener is told it is paused.
            presenter.reset();
            presenter.lyricsListener.onPause();
         }

      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // After the first load for a song this call does nothing, because isLoadingLyrics is still
      // set.
      this.loadLyrics();
   }

   @Override
   public void onDestroyView() {
      // The presenter is reset while the base class still holds the view.
      this.getLyricsPresenter().reset();
      super.onDestroyView();
   }

   @Override
   public View[] getClickableViews() {
      // Returns null before the binding exists. Otherwise it returns the five views that
      // onClickView tells apart by identity.
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null) {
         ImageView btnPlay = binding.btnPlay;
         Intrinsics.checkNotNullExpressionValue(btnPlay, "btnPlay");
         ImageView btnEdit = binding.btnEdit;
         Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
         TextView btnCopyOnline = binding.btnCopyOnline;
         Intrinsics.checkNotNullExpressionValue(btnCopyOnline, "btnCopyOnline");
         TextView btnRetry = binding.btnRetry;
         Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
         TextView btnSearchAgain = binding.btnSearchAgain;
         Intrinsics.checkNotNullExpressionValue(btnSearchAgain, "btnSearchAgain");
         return new View[]{btnPlay, btnEdit, btnCopyOnline, btnRetry, btnSearchAgain};
      } else {
         return null;
      }
   }

   @Override
   public void onClickView(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null) {
         // All clicks are ignored until the presenter reports the player is ready.
         if (!((MusicPlayingPresenter)this.getMvpPresenter()).isPlayerReady()) {
            return;
         }

         if (Intrinsics.areEqual(view, binding.btnPlay)) {
            // The event is chosen from the state before togglePlay: if music is playing, this
            // click is a pause.
            if (((MusicPlayingPresenter)this.getMvpPresenter()).isPlaying()) {
               if (!this.hasLoggedPause) {
                  this.hasLoggedPause = true;
                  EventTracker.track("lyrics_page_click", "pause");
               }
            } else if (!this.hasLoggedPlay) {
               this.hasLoggedPlay = true;
               EventTracker.track("lyrics_page_click", "play");
            }

            ((MusicPlayingPresenter)this.getMvpPresenter()).togglePlay();
         } else if (Intrinsics.areEqual(view, binding.btnEdit)) {
            Song song = ((MusicPlayingPresenter)this.getMvpPresenter()).getCurrentSong();
            if (song != null) {
               EventTracker.track("lyrics_page_click", "edit");
               // Sends the song id and the lyrics text now shown, which is "" when none are shown.
               EditLyricsActivity.start(this.getHostActivity(), EditType.TYPE_EDIT, song.getSongId(), this.lyrics);
            }
         } else if (Intrinsics.areEqual(view, binding.btnCopyOnline)) {
            EventTracker.track("lyrics_page_click", "copy_online");
            Song song = ((MusicPlayingPresenter)this.getMvpPresenter()).getCurrentSong();
            if (song != null) {
               AppCompatActivity activity = this.getHostActivity();
               long songId = song.getSongId();
               String songName = song.getSongName();
               String songArtist = song.getArtist();
               // The song's id, name and artist go to WebLyricsActivity under the keys SONG_ID,
               // SONG_NAME and SONG_ARTIST. If no Activity is found from the host, nothing is
               // started.
               Intrinsics.checkNotNullParameter(activity, "activity");
               Intrinsics.checkNotNullParameter(songName, "songName");
               Intrinsics.checkNotNullParameter(songArtist, "songArtist");
               Bundle bundle = new Bundle();
               bundle.putLong("SONG_ID", songId);
               bundle.putString("SONG_NAME", songName);
               bundle.putString("SONG_ARTIST", songArtist);
               Activity hostActivity = LazyUtils.findActivity(activity);
               if (hostActivity != null) {
                  Intent intent = new Intent(hostActivity, WebLyricsActivity.class);
                  intent.putExtras(bundle);
                  hostActivity.startActivity(intent, null);
               }
            }
         } else if (Intrinsics.areEqual(view, binding.btnSearchAgain)) {
            EventTracker.track("lyrics_page_click", "search_again");
            // Opens the prefilled search dialog in the search-again mode.
            this.showSearchDialog(DialogSearchLyrics.SearchMode.ClickSearchAgain);
         } else if (Intrinsics.areEqual(view, binding.btnRetry)) {
            EventTracker.track("lyrics_page_click", "retry");
            LyricsPresenter presenter = this.getLyricsPresenter();
            // Retries using the song fields stored by the last loadLyrics, without checking or
            // changing isLoadingLyrics.
            presenter.loadLyrics(presenter.songId, presenter.songName, presenter.songArtist);
         }
      }

   }

   @Override
   public void onPlaylistLoaded(ArrayList<Song> playingMusicList) {
      Intrinsics.checkNotNullParameter(playingMusicList, "playingMusicList");
   }

   @Override
   public void onProgressChanged(long progress) {
      // Moves the lyrics view to the playback position; does nothing while the binding is absent.
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null) {
         LyricsSeekView lyricsView = binding.lyricsView;
         if (lyricsView != null) {
            lyricsView.setProgress(progress, false);
         }

      }
   }

   @Override
   public void onScrollProgress(float progress) {
   }

   @Override
   public void onFinishedLoading() {
   }

   @Override
   public void onPlayOrderChanged(PlayMode musicPlayOrder) {
      Intrinsics.checkNotNullParameter(musicPlayOrder, "musicPlayOrder");
   }

   @Override
   public MusicPlayerPresenter getPlayerPresenter() {
      // Returns null instead of calling getMvpPresenter while no presenter exists yet.
      return (MusicPlayingPresenter)(this.getPresenterOrNull() != null ? this.getMvpPresenter() : null);
   }

   @Override
   public void onNativeAdLoaded(AdIds adIds, NativeAd nativeAd) {
      Intrinsics.checkNotNullParameter(adIds, "adIds");
      Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
      // Loaded native ads are passed on to the shared ad presenter; loading and failure callbacks
      // do nothing here.
      EventBusAdActionMessageSolvePresenter.Companion.onNativeAdLoaded(adIds, nativeAd);
   }

   @Override
   public void onAdLoading(AdIds adIds) {
      Intrinsics.checkNotNullParameter(adIds, "adIds");
   }

   @Override
   public void onAdFailed(AdIds adIds) {
      Intrinsics.checkNotNullParameter(adIds, "adIds");
   }

   @Override
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onInterAdShowActionMessageEvent(InterAdShowMessage event) {
      // EventBus calls these on the main thread, and each one hands the event and this fragment to
      // MusicPlayingEventHandlers.
      MusicPlayingEventHandlers.onInterAdShowActionMessageEvent(this, event);
   }

   @Override
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onMusicPlayingMessageEvent(PlayingEvent event) {
      MusicPlayingEventHandlers.onMusicPlayingMessageEvent(this, event);
   }

   @Override
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onLyricsChangedMessageEvent(EventBusLyricsChanged.LyricsChangedEvent event) {
      MusicPlayingEventHandlers.onLyricsChangedMessageEvent(this, event);
   }

   @Override
   public void onLyricsUpdated(long songId) {
      // Acts only when the update is for the current song. For song id 42 it resets the presenter
      // and checks for a file named "42" in the lyrics directory, creating the directory first if
      // needed. If the file exists it loads it through a LyricsDownloadCallback; otherwise the
      // listener is told no lyrics were found.
      Song song = ((MusicPlayingPresenter)this.getMvpPresenter()).getCurrentSong();
      if (song != null && song.getSongId() == songId) {
         LyricsPresenter presenter = this.getLyricsPresenter();
         presenter.reset();
         LyricsManager manager = LyricsManager.INSTANCE;
         File lyricsDir = new File(LyricsManager.lyricsDir);
         if (!lyricsDir.exists()) {
            lyricsDir.mkdirs();
         }

         // lyrics are stored in a file named after the song id
         if (new File(lyricsDir, String.valueOf(songId)).exists()) {
            manager.load(songId, new LyricsDownloadCallback(presenter));
         } else {
            presenter.lyricsListener.onLyricsNotFound();
         }
      }
   }

   @Override
   public void onSongChanged(Song song) {
      // Clears the load guard so the loadLyrics call at the end runs for the new song, and closes
      // any open search dialog.
      this.isLoadingLyrics = false;
      this.lyricsIndex = DEFAULT_INDEX;
      this.lyrics = "";
      ((DialogSearchLyrics)this.searchDialog.getValue()).dismiss();
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null && song != null) {
         // Name and artist are trimmed before display; a null song leaves the old labels in place.
         binding.tvSongName.setText(StringUtils.trim(song.getSongName()).toString());
         binding.tvSongArtist.setText(StringUtils.trim(song.getArtist()).toString());
      }

      this.lyrics = "";
      binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      // Hides all four state groups and stops the search animation until the new load reports a
      // result.
      if (binding != null) {
         binding.groupSearching.setVisibility(View.GONE);
         binding.groupNoLyrics.setVisibility(View.GONE);
         binding.groupHaveLyrics.setVisibility(View.GONE);
         binding.groupNetworkError.setVisibility(View.GONE);
         binding.aniSearchLyrics.cancelAnimation();
      }

      this.loadLyrics();
   }

   @Override
   public void updateNavigationBar() {
      ((MusicPlayingPresenter)this.getMvpPresenter()).onServiceConnected();
      FragmentMusicPlayingLyricsBinding binding;
      if (DeviceHelper.INSTANCE.isTablet(this.getHostActivity())) {
         binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
         if (binding != null) {
            binding.navigationBar.setVisibility(View.VISIBLE);
         }
      } else {
         binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
         if (binding != null) {
            binding.navigationBar.setVisibility(View.GONE);
         }
      }

   }

   @Override
   public void updatePlayState(boolean playing) {
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null) {
         // The play button's selected state tracks whether music is playing.
         binding.btnPlay.setSelected(playing);
      }

   }

   public final void loadLyrics() {
      // The guard is set before the song check, so with no current song it stays set until the
      // next onSongChanged.
      if (this.isViewCreated() && !this.isLoadingLyrics) {
         this.isLoadingLyrics = true;
         Song song = ((MusicPlayingPresenter)this.getMvpPresenter()).getCurrentSong();
         if (song != null) {
            final LyricsPresenter presenter = this.getLyricsPresenter();
            // The id, name and artist are kept on the presenter so that onStart and the retry
            // button can restart the same load.
            presenter.reset();
            presenter.songId = song.getSongId();
            presenter.songName = song.getSongName();
            presenter.songArtist = song.getArtist();
            LyricsManager manager = LyricsManager.INSTANCE;
            long songId = song.getSongId();
            String songName = song.getSongName();
            String songArtist = song.getArtist();
            LyricsManager.LyricsListener listener = presenter.lyricsListener;
            Intrinsics.checkNotNullParameter(songName, "songName");
            Intrinsics.checkNotNullParameter(songArtist, "songArtist");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // One holder is shared by the search callback and the fetch task, which ties the
            // listener's search results to this load.
            Ref.ObjectRef<BasicMvpModel.Request> resultHolder = new Ref.ObjectRef<>();
            listener.setSearchCallback(new SearchResultCallback(resultHolder));
            manager.load(songId, new LyricsFetchTask(listener, songId, songName, songArtist, resultHolder));
         }

      }
   }

   /**
    * Stores the text, shows only the have-lyrics group, and passes the text to the lyrics view as
    * a new LyricsLoadTask.
    */
   public final void showLyrics(String lyrics) {
      Intrinsics.checkNotNullParameter(lyrics, "lyrics");
      this.lyrics = lyrics;
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null) {
         binding.groupSearching.setVisibility(View.GONE);
         binding.groupNoLyrics.setVisibility(View.GONE);
         binding.groupHaveLyrics.setVisibility(View.VISIBLE);
         binding.groupNetworkError.setVisibility(View.GONE);
         binding.aniSearchLyrics.cancelAnimation();
         LyricViewX lyricsView = binding.lyricsView;
         Intrinsics.checkNotNullExpressionValue(lyricsView, "lyricsView");
         lyricsView.setLyricsTask(new LyricsLoadTask(lyricsView, lyrics, null));
      }

   }

   /**
    * Clears the stored lyrics so a later edit starts empty. It shows only the no-lyrics group,
    * with the message and icon from the given resource ids.
    */
   public final void showNoLyricsState(int textRes, int iconRes) {
      this.lyrics = "";
      FragmentMusicPlayingLyricsBinding binding = (FragmentMusicPlayingLyricsBinding)this.getBinding();
      if (binding != null) {
         binding.groupSearching.setVisibility(View.GONE);
         binding.groupNoLyrics.setVisibility(View.VISIBLE);
         binding.groupHaveLyrics.setVisibility(View.GONE);
         binding.groupNetworkError.setVisibility(View.GONE);
         binding.aniSearchLyrics.cancelAnimation();
         binding.tvNoLyrics.setText(textRes);
         binding.ivNoLyrics.setImageResource(iconRes);
      }

   }

   /**
    * Fills the dialog with the current song's name and artist and puts each cursor at the end of
    * its text. It sets the mode before showing the dialog and focuses the name field. It does
    * nothing before the view exists or when no song is playing.
    */
   public final void showSearchDialog(DialogSearchLyrics.SearchMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      if (this.isViewCreated()) {
         Song song = ((MusicPlayingPresenter)this.getMvpPresenter()).getCurrentSong();
         if (song != null) {
            DialogSearchLyrics dialog = (DialogSearchLyrics)this.searchDialog.getValue();
            String name = song.getSongName();
            String artist = song.getArtist();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(artist, "artist");
            Intrinsics.checkNotNullParameter(mode, "mode");
            dialog.mode = mode;
            DialogSearchLyricsBinding dialogBinding = dialog.getBinding();
            dialogBinding.editName.setText(name);
            dialogBinding.editArtist.setText(artist);
            EditText editName = dialogBinding.editName;
            editName.setSelection(editName.getText().toString().length());
            EditText editArtist = dialogBinding.editArtist;
            editArtist.setSelection(editArtist.getText().toString().length());
            dialogBinding.editName.requestFocus();
            dialog.show();
         }

      }
   }

   /**
    * Called once by the searchDialog Lazy. It uses the host activity at the time of first access
    * and a SearchLyricsListener bound to this fragment.
    */
   final class SearchDialogFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return new DialogSearchLyrics(MusicPlayingLyricsFragment.this.getHostActivity(), new SearchLyricsListener(MusicPlayingLyricsFragment.this));
      }

      SearchDialogFactory() {
         super(0);
      }
   }

   /**
    * Called once by the lyricsSearcher Lazy, giving the search manager a reference to this
    * fragment.
    */
   final class LyricsSearcherFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return new LyricsSearchManager(MusicPlayingLyricsFragment.this);
      }

      LyricsSearcherFactory() {
         super(0);
      }
   }

   /**
    * Gets the search manager from its own Lazy, which sets the order: searcher first, then
    * presenter.
    */
   final class LyricsPresenterFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return new LyricsPresenter((LyricsSearchManager)MusicPlayingLyricsFragment.this.lyricsSearcher.getValue());
      }

      LyricsPresenterFactory() {
         super(0);
      }
   }
}
