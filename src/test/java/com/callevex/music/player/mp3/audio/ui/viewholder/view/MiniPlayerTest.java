package com.callevex.music.player.mp3.audio.ui.viewholder.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.startMusicService;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.controller.SettingsController;
import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.LockScreenActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * With two songs in MediaStore and the first playing, MainActivity's mini-player shows it, its
 * play button pauses the service, and a tap opens the now-playing screen, whose next button plays
 * the other song and whose playing list plays the tapped song; with the lock-screen setting on,
 * screen off opens the lock-screen player, which shows the song, pauses and plays the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {

    @Test
    public void miniPlayerShowsAndControlsThePlayingSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.install();
        addSong(21, "First song");
        addSong(22, "Second song");

        // The service the screens bind.
        MusicPlayService service = startMusicService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getMusicPlayerParent().getChildCount() > 0);
        ViewGroup player = (ViewGroup) main.getMusicPlayerParent().getChildAt(0);

        // Playback starts (as from the notification); the mini-player shows the playing song.
        service.getMainHandler().sendEmptyMessage(203);
        idleUntil(service::isPlayingNow);
        String playingTitle = service.getPlayingSong().getTitle();
        TextView title = player.findViewById(R.id.tvTitle);
        idleUntil(() -> playingTitle.equals(title.getText().toString()));
        assertEquals(playingTitle, title.getText().toString());

        // Play/pause pauses the service.
        View playButton = player.findViewById(R.id.iv_play_state);
        assertTrue(playButton.isSelected());
        playButton.performClick();
        idleUntil(() -> !service.getPlayer().getPlayWhenReady());
        assertFalse(service.getPlayer().getPlayWhenReady());
        assertFalse(playButton.isSelected());

        // A tap opens the now-playing screen; its next button moves to the following song.
        player.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MusicPlayingPlanAActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<MusicPlayingPlanAActivity> playingScreen = Robolectric.buildActivity(MusicPlayingPlanAActivity.class, next).setup();
        MusicPlayingPlanAActivity playing = playingScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Its pager's song page shows the playing song's title.
        TextView songTitle = playing.findViewById(R.id.layoutTitle).findViewById(R.id.tv_title);
        idleUntil(() -> service.getPlayingSong().getTitle().equals(songTitle.getText().toString()));
        assertEquals(service.getPlayingSong().getTitle(), songTitle.getText().toString());
        // The song page pages through the queue: next from the last song does nothing, so the last goes back.
        int at = MusicQueueState.songs.indexOf(service.getPlayingSong());
        boolean last = at == MusicQueueState.songs.size() - 1;
        long following = ((Song) MusicQueueState.songs.get(last ? at - 1 : at + 1)).getId();
        playing.findViewById(last ? R.id.layout_previous : R.id.layout_next).performClick();
        idleUntil(() -> service.getPlayingSong().getId() == following);

        // The playing list shows the queue; a tap on its first song plays it.
        playing.findViewById(R.id.layout_playing_music_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = playing.getPlayingList().getBinding().rvSongList;
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idleUntil(() -> service.getPlayingSong().getId() == 21L);

        // The now-playing screen closes; with the lock-screen setting on and the draw-over permission, screen off
        // opens the lock-screen player.
        playingScreen.pause().stop().destroy();
        new SettingsController.LockScreenPresenter(app).setLockScreenEnabled(true);
        ShadowSettings.setCanDrawOverlays(true);
        idleUntil(service::isPlayingNow);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent lockIntent = shadowOf(app).getNextStartedActivity();
        while (lockIntent != null && !LockScreenActivity.class.getName().equals(lockIntent.getComponent().getClassName())) {
            lockIntent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(lockIntent);
        // It shows the playing song; play/pause pauses the service and next plays the other song.
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Song now = service.getPlayingSong();
        TextView lockTitle = lock.findViewById(R.id.layout_title).findViewById(R.id.tv_title);
        idleUntil(() -> now.getTitle().equals(lockTitle.getText().toString()));
        assertEquals(now.getTitle(), lockTitle.getText().toString());
        View lockPlay = lock.findViewById(R.id.iv_play_state);
        assertTrue(lockPlay.isSelected());
        lockPlay.performClick();
        idleUntil(() -> !service.getPlayer().getPlayWhenReady());
        assertFalse(lockPlay.isSelected());
        long other = now.getId() == 21L ? 22L : 21L;
        lock.findViewById(R.id.layout_next).performClick();
        idleUntil(() -> service.getPlayingSong().getId() == other);
        assertEquals(other, service.getPlayingSong().getId());
    }
}
