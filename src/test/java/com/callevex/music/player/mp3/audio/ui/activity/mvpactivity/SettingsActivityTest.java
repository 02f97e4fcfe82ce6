package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.media.AudioFocusRequestCompat;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.basic.localmusic.bean.Video;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.view.HiddenFolderStore;
import com.callevex.music.player.mp3.audio.view.MusicLibrary;
import com.callevex.music.player.mp3.audio.view.AppSettings;
import com.callevex.music.player.mp3.audio.view.VideoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

/**
 * Settings opens on its home page; the playback row opens the playback page, where "pause on
 * headset detach" turns off, is kept where the music service reads it, and is still off after the
 * screen is recreated; "play together" is kept in AppSettings. The hiddenTab extra opens the hidden
 * files page on that tab, and "show" on a hidden video brings it back. The advanced page shows
 * whether draw-over-apps is granted, and its lock-screen switch is kept for the music service.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void playbackSwitchesPersist() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.Settings), title.getText().toString());

        activity.findViewById(R.id.tv_playback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.Playback_Settings), title.getText().toString());
        assertTrue(activity.findViewById(R.id.switch_pause_on_detach).isSelected());

        // The running music service: pause on detach (on) pauses it when the headset is unplugged;
        // another app taking the audio focus pauses it too (play together off).
        ServiceController<MusicPlayService> serviceController = Robolectric.buildService(MusicPlayService.class).create();
        MusicPlayService service = serviceController.get();
        AudioManager.OnAudioFocusChangeListener focus =
            ((AudioFocusRequestCompat) ((kotlin.Lazy<?>) service.audioFocusRequest).getValue()).getOnAudioFocusChangeListener();
        service.getPlayer().setPlayWhenReady(true);
        unplugHeadset(activity);
        assertFalse(service.getPlayer().getPlayWhenReady());
        service.getPlayer().setPlayWhenReady(true);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(service.getPlayer().getPlayWhenReady());

        activity.findViewById(R.id.cl_pause_on_detach).performClick();
        activity.findViewById(R.id.cl_play_together).performClick();
        activity.findViewById(R.id.cl_reduce_volume).performClick();
        assertFalse(activity.getSharedPreferences("BasicSp", 0).getBoolean("SpKey_PAUSE_ON_DETACH_STATE", true));
        assertTrue(AppSettings.playTogether.isEnabled());

        // Now the service plays on through an unplug and a focus loss, and ducks when asked.
        service.getPlayer().setPlayWhenReady(true);
        unplugHeadset(activity);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(service.getPlayer().getPlayWhenReady());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.3f, service.getPlayer().getVolume(), 0.001f);

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        assertFalse(activity.findViewById(R.id.switch_pause_on_detach).isSelected());
        assertTrue(activity.findViewById(R.id.switch_play_together).isSelected());
        assertTrue(activity.findViewById(R.id.switch_reduce_volume).isSelected());
        serviceController.destroy();
    }

    private static void unplugHeadset(Context context) {
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A hidden audio folder's songs are not in the music library; the home page's hidden files row
     * lists the folder and its "show" brings them back. The scan music row asks the media scanner.
     */
    @Test
    public void hiddenAudioFolderLeavesTheLibrary() {
        // Two songs, one in a "Hidden" folder and one in "Music".
        FakeMediaStore.install();
        FakeMediaStore.SONGS.add(new Object[]{1L, "x", "/sdcard/Hidden/x.mp3"});
        FakeMediaStore.SONGS.add(new Object[]{2L, "y", "/sdcard/Music/y.mp3"});
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("BasicSp", 0).edit()
            .putStringSet("SP_KEY_HIDE_FOLDER_PATH_LIST", Collections.singleton("/sdcard/Hidden")).commit();
        // The app reads that preference once a process; an earlier test of this JVM read it already.
        HiddenFolderStore.loadState = kotlin.Unit.INSTANCE;
        MusicModel model = new MusicModel(app);
        assertEquals(Collections.singletonList(2L), ids(MusicLibrary.loadSongs(app)));

        // From the home page: scan music asks the media scanner; hidden files opens its audio tab.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_scan_music).performClick();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC).getPath()));
        activity.findViewById(R.id.tv_hidden_files).performClick();
        for (int i = 0; i < 50 && activity.findViewById(R.id.tv_path) == null; i++) shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/Hidden", ((TextView) activity.findViewById(R.id.tv_path)).getText().toString());
        activity.findViewById(R.id.tv_show).performClick();
        assertEquals(java.util.Arrays.asList(1L, 2L), ids(model.songsOf(SongList.getDefault())));
    }

    private static java.util.List<Long> ids(java.util.List<Song> songs) {
        java.util.List<Long> ids = new java.util.ArrayList<>();
        for (Song song : songs) ids.add(song.getId());
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void hiddenTabOpensHiddenVideos() {
        Video video = new Video(7L, "clip", "/sdcard/Movies/clip.mp4", "/sdcard/Movies", 60000L, 1024L, "1280x720", 0L, true, 0L, 0L, 0);
        VideoStore.INSTANCE.setVideos(Collections.singletonList(video));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("hiddenTab", 1);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.Hidden_Files), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(activity.findViewById(R.id.tv_video).isSelected());
        activity.findViewById(R.id.tv_show).performClick();
        assertFalse(video.isHidden());
    }

    @Test
    public void advancedRowsShowGrantedState() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup();
        SettingsActivity activity = controller.get();
        activity.findViewById(R.id.tv_advanced).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_draw_over_other_app).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_draw_over_other_app_success).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_notification_control_success).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_play_background_success).getVisibility());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((android.os.PowerManager) activity.getSystemService(Context.POWER_SERVICE))
            .setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_draw_over_other_app_success).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_notification_control_success).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_play_background_success).getVisibility());

        activity.findViewById(R.id.cl_lock_screen_playing).performClick();
        assertTrue(activity.findViewById(R.id.switch_lock_screen_playing).isSelected());
        assertTrue(activity.getSharedPreferences("BasicSp", 0).getBoolean("SpKey_LOCK_SCREEN_PLAYING_STATE", false));
    }
}
