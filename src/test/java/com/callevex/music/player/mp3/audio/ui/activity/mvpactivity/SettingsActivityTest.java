package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.basic.localmusic.bean.Video;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.view.AppSettings;
import com.callevex.music.player.mp3.audio.view.VideoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

        activity.findViewById(R.id.cl_pause_on_detach).performClick();
        activity.findViewById(R.id.cl_play_together).performClick();
        assertFalse(activity.getSharedPreferences("BasicSp", 0).getBoolean("SpKey_PAUSE_ON_DETACH_STATE", true));
        assertTrue(AppSettings.playTogether.isEnabled());

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        assertFalse(activity.findViewById(R.id.switch_pause_on_detach).isSelected());
        assertTrue(activity.findViewById(R.id.switch_play_together).isSelected());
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

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_draw_over_other_app_success).getVisibility());

        activity.findViewById(R.id.cl_lock_screen_playing).performClick();
        assertTrue(activity.findViewById(R.id.switch_lock_screen_playing).isSelected());
        assertTrue(activity.getSharedPreferences("BasicSp", 0).getBoolean("SpKey_LOCK_SCREEN_PLAYING_STATE", false));
    }
}
