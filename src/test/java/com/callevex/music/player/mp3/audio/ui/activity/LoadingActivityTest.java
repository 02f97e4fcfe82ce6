package com.callevex.music.player.mp3.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.view.ListFactory;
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
 *
 * LoadingActivity is looked up by name: while it is not in the build (see out-of-build.txt) these
 * tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadingActivity() {
        try {
            return (Class<? extends Activity>) Class.forName("com.callevex.music.player.mp3.audio.ui.activity.LoadingActivity");
        } catch (ClassNotFoundException e) {
            assumeTrue("LoadingActivity is not in the build yet", false);
            return null;
        }
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensMainActivity() {
        Activity activity = Robolectric.buildActivity(loadingActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunOpensMainActivityAfterTheComplianceStep() {
        Class<? extends Activity> type = loadingActivity();
        ListFactory.isFirstRun();
        Activity activity = Robolectric.buildActivity(type).setup().get();
        assertEquals(null, nextStarted(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLogsTheTimeShown() {
        Class<? extends Activity> type = loadingActivity();
        ListFactory.isFirstRun();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        controller.get().onBackPressed();
        boolean logged = false;
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents()) {
            if (event.name.equals("enter_loading_quit_time") && "0_1s".equals(event.params.getString("enter_loading_quit_time"))) {
                logged = true;
            }
        }
        assertTrue(logged);
    }
}
