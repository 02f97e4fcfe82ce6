package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.startMusicService;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.view.PlayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the now-playing screen with a song playing, the play/pause, seek bar, play mode, speed and
 * favourite controls act on the music service and show the result.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayingTest {

    @Test
    public void controlsActOnTheServiceAndShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.install();
        addSong(31, "First song");
        addSong(32, "Second song");
        MusicPlayService service = startMusicService();
        service.getMainHandler().sendEmptyMessage(203);
        idleUntil(service::isPlayingNow);

        MusicPlayingPlanAActivity playing = Robolectric.buildActivity(MusicPlayingPlanAActivity.class).setup().get();
        TextView title = playing.findViewById(R.id.layoutTitle).findViewById(R.id.tv_title);
        idleUntil(() -> service.getPlayingSong().getTitle().equals(title.getText().toString()));

        // The page background cross-fades to the song's cover (here none, so the default one).
        ImageView background = playing.findViewById(R.id.iv_fg_blur_cover);
        idleUntil(() -> background.getDrawable() != null);
        assertEquals(R.drawable.bg_default_music_playing, shadowOf(background.getDrawable()).getCreatedFromResId());

        // Play/pause pauses; dragging the seek bar to 10 s moves playback there and the time shows it.
        playing.findViewById(R.id.iv_play_state).performClick();
        idleUntil(() -> !service.getPlayer().getPlayWhenReady());
        SeekBar seekBar = playing.findViewById(R.id.acsbProgress);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(10000);
        listener.onStopTrackingTouch(seekBar);
        TextView time = playing.findViewById(R.id.tvCurrentProgress);
        idleUntil(() -> time.getText().toString().endsWith("0:10"));
        assertEquals(10000, service.getPlayer().getCurrentPosition(), 100);
        assertTrue(time.getText().toString(), time.getText().toString().endsWith("0:10"));

        // Play mode: all -> shuffle, on the service and the icon.
        playing.findViewById(R.id.layout_order).performClick();
        idleUntil(() -> service.getPlayOrder() == PlayMode.SHUFFLE);
        assertEquals(PlayMode.SHUFFLE, service.getPlayOrder());
        ImageView order = playing.findViewById(R.id.ivOrder);
        assertEquals(R.drawable.icon_order_shuffle, shadowOf(order.getDrawable()).getCreatedFromResId());

        // Speed: 1x -> 1.5x, on the service and the icon.
        playing.findViewById(R.id.layout_speed).performClick();
        idleUntil(() -> service.playbackSpeed == 1.5f);
        assertEquals(1.5f, service.playbackSpeed, 0f);
        ImageView speed = playing.findViewById(R.id.iv_speed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.icon_speedb_1_5, shadowOf(speed.getDrawable()).getCreatedFromResId());

        // Favourite: the playing song goes into the favourites and the button shows it.
        android.view.View favorite = playing.findViewById(R.id.layout_favorite);
        favorite.performClick();
        idleUntil(favorite::isSelected);
        assertTrue(favorite.isSelected());
    }
}
