/*
 * Runs LoadingActivity under Robolectric in three tests and inspects the activity it starts,
 * whether it finishes, and the static ComplianceChecker.instance. The first-run test builds the
 * screen directly; the other two call FirstRun.isFirstRun() once beforehand, which is what
 * separates their path from the first-run one. ComplianceChecker.instance is reset to null before
 * building because it is static and would otherwise carry over from an earlier test.
 */
package com.callevex.music.player.mp3.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.view.ComplianceChecker;
import com.callevex.music.player.mp3.audio.view.FirstRun;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The loading screen opens MainActivity on both of its paths: straight away on the first run, and
 * through the compliance step (ComplianceChecker, MultiModeCallback.onLoadingFinished) on a later
 * run; back on it logs the time it was shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private static Intent nextStarted(Activity activity) {
        // Pops the next intent the activity started, so a second call would not see it again; null
        // when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensMainActivity() {
        ComplianceChecker.instance = null;
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Runs already-due posted work, which on this path includes starting MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The first-run path creates no compliance instance.
        assertNull(ComplianceChecker.instance);
        // The music service is bound while the loading screen shows.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(activity.getServiceBinder().connection));
    }

    @Test
    public void laterRunOpensMainActivityAfterTheComplianceStep() {
        FirstRun.isFirstRun();
        ComplianceChecker.instance = null;
        Activity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // idleFor advances the paused clock by one second so delayed posts on the compliance path
        // run; idle() alone would run only work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // On the later-run path the compliance instance is created and remains set.
        assertNotNull(ComplianceChecker.instance);
    }

    @Test
    public void backLogsTheTimeShown() {
        FirstRun.isFirstRun();
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        // Backdating the display time by 2500 ms puts the shown duration between two and three
        // seconds, which is logged as the "2_3s" value.
        controller.get().setDisplayTime(System.currentTimeMillis() - 2500L);
        controller.get().onBackPressed();
        boolean logged = false;
        // Scans every logged event because setup may log others; only the expected name with the
        // "2_3s" parameter sets logged.
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents()) {
            if (event.name.equals("enter_loading_quit_time") && "2_3s".equals(event.params.getString("enter_loading_quit_time"))) {
                logged = true;
            }
        }
        assertTrue(logged);
    }
}
