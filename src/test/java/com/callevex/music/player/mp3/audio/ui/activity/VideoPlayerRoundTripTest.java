package com.callevex.music.player.mp3.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.session.MediaSessionService;

import com.basic.localmusic.bean.Video;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.service.VideoPlayerService;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity;
import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.VideosFragmentTest.ConsentMediaStore;
import com.callevex.music.player.mp3.audio.view.VideoStore;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The player's more sheet: hide takes the playing video out of the playlist (it then shows under
 * the hidden videos of settings); delete goes through the Android 11+ consent and takes the video
 * off the device and the playlist. Leaving the player saves where the video was, the watch history
 * lists it, and opening it again resumes there.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerRoundTripTest {

    /** Ten minutes of silent MPEG audio: ExoPlayer plays it on its own clock (no decoder here). */
    private static void addVideo(long id, File dir, String name) throws IOException {
        File file = new File(dir, name);
        FakeMediaStore.writeSilentMp3(file);
        FakeMediaStore.VIDEOS.add(new Object[]{id, name, file.getAbsolutePath()});
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private static ActivityController<VideoPlayerActivity> open(Application app, Video video) throws InterruptedException {
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("bundle_key_player_video", video);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        for (int i = 0; i < 500 && controller.get().getPlayerView().getPlayer() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        idle(20);
        return controller;
    }

    private static void more(VideoPlayerActivity activity, int action) throws InterruptedException {
        activity.getPlayerView().findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        idle(20);
    }

    @Test
    public void hideDeleteLeaveAndResume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "Movies");
        dir.mkdirs();
        ConsentMediaStore.install();
        addVideo(1, dir, "one.mp4");
        addVideo(2, dir, "two.mp4");
        addVideo(3, dir, "three.mp4");
        VideoStore.INSTANCE.setVideos(MusicModel.queryVideos(app));

        VideoPlayerService service = Robolectric.buildService(VideoPlayerService.class).create().get();
        ComponentName name = new ComponentName(app, VideoPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name,
            service.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)));

        // Default order is newest first: three, two, one.
        ActivityController<VideoPlayerActivity> controller = open(app, VideoStore.INSTANCE.getVideoMap().get(3L));
        VideoPlayerActivity activity = controller.get();
        Player player = service.getSessions().get(0).getPlayer();
        assertEquals(3, player.getMediaItemCount());
        assertEquals("3", player.getCurrentMediaItem().mediaId);

        // Hide: "three" leaves the playlist, the next video plays, and settings lists it as hidden.
        more(activity, R.id.view_hide);
        assertEquals(2, player.getMediaItemCount());
        assertEquals("2", player.getCurrentMediaItem().mediaId);
        assertTrue(VideoStore.INSTANCE.getVideoMap().get(3L).isHidden());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
            new Intent(app, SettingsActivity.class).putExtra("hiddenTab", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = (View) settings.findViewById(R.id.tv_show).getParent();
        assertEquals("three.mp4", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Delete: the user consents, MediaStore drops "two", and it leaves the device and the playlist.
        more(activity, R.id.view_delete);
        assertEquals(2, player.getMediaItemCount());
        ConsentMediaStore.consent();
        activity.onActivityResult(MusicModel.REQUEST_DELETE, Activity.RESULT_OK, null);
        idle(20);
        assertFalse(new File(dir, "two.mp4").exists());
        assertFalse(VideoStore.INSTANCE.getVideoMap().containsKey(2L));
        assertEquals(1, player.getMediaItemCount());
        assertEquals("1", player.getCurrentMediaItem().mediaId);

        // Watch "one" up to 20 s and leave: the position is saved (after the service's 0.5 s debounce).
        for (int i = 0; i < 100 && !player.isPlaying(); i++) idle(1);
        assertTrue(player.isPlaying());
        player.seekTo(20_000L);
        idle(5);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        Video one = VideoStore.INSTANCE.getVideoMap().get(1L);
        for (int i = 0; i < 100 && one.getResumeTime() < 20_000L; i++) idle(2);
        assertEquals(20_000L, one.getResumeTime(), 1_000L);

        // The watch history lists it under today; opening it again resumes there.
        VideoHistoryActivity history = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        assertTrue(history.getDetailAdapter().getList().contains(one));
        long saved = one.getResumeTime();
        open(app, one);
        assertEquals("1", player.getCurrentMediaItem().mediaId);
        assertEquals(saved, player.getCurrentPosition(), 500L);
        assertNotNull(player.getCurrentMediaItem());
    }
}
