package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.view.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings opens on its home page; the playback row opens the playback page, where "pause on
 * headset detach" turns off, is kept where the music service reads it, and is still off after the
 * screen is recreated; "play together" is kept in AppSettings.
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
}
