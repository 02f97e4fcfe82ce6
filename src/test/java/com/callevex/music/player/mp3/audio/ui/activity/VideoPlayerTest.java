/*
 * Creates VideoPlayerService directly and registers its onBind result with the shadow application,
 * so the activity's MediaController binding reaches this same instance and the test can read the
 * session's player. Two empty files back v1 and v2; the activity is opened with v1 and the test
 * polls until the player view has a player. Each control is clicked and its effect read from the
 * player or the view, the rename runs through EditVideoActivity with its result handed back by
 * hand, and the floating-window broadcast is checked through the window manager's shadow. The idle
 * helper alternates looper idling with short sleeps because a single idle does not finish all the
 * work.
 */
package com.callevex.music.player.mp3.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.basic.localmusic.bean.Video;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.VideoPlayerService;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditVideoActivity;
import com.callevex.music.player.mp3.audio.view.ControllerHolder;
import com.callevex.music.player.mp3.audio.view.VideoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * A video opened as the videos tab does it plays through the video service: the session's player
 * gets the video (its uri, the whole list, the resume position); speed and next change the
 * player; the "more" sheet's rename renames the file and the player's title; the floating-window
 * broadcast shows the overlay, whose tap reopens the player.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void playsThroughTheServiceAndRenamesFromTheMoreSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "Movies");
        dir.mkdirs();
        File first = new File(dir, "first.mp4");
        File second = new File(dir, "second.mp4");
        first.createNewFile();
        second.createNewFile();
        // v1's 5_000L argument is the resume position the player is later asserted to start from;
        // v2 has 0 there.
        Video v1 = new Video(1L, "first.mp4", first.getPath(), dir.getPath(), 60_000L, 10L, "1920x1080", 0L, false, 5_000L, 0L, 0);
        Video v2 = new Video(2L, "second.mp4", second.getPath(), dir.getPath(), 60_000L, 10L, "1920x1080", 0L, false, 0L, 0L, 0);
        VideoStore.INSTANCE.setVideos(Arrays.asList(v1, v2));

        // The session service, bound the way MediaController binds it.
        VideoPlayerService service = Robolectric.buildService(VideoPlayerService.class).create().get();
        ComponentName name = new ComponentName(app, VideoPlayerService.class);
        Intent bind = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name);
        // After this registration, bindService for this component returns this instance's binder,
        // so the session's player read below is the one the activity drives.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(bind));

        // With the folder filter false the player receives the whole list, here both videos.
        Intent open = new Intent(app, VideoPlayerActivity.class)
                .putExtra("bundle_key_player_video", v1)
                .putExtra("bundle_key_player_folder_filter", false);
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup();
        VideoPlayerActivity activity = controller.get();
        // Polls up to 500 times, about five seconds, until the controller connection gives the
        // view a player; if it never does the loop ends quietly and later assertions fail.
        for (int i = 0; i < 500 && activity.getPlayerView().getPlayer() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        idle();
        MediaController mediaController = ControllerHolder.INSTANCE.getMediaController();
        assertNotNull(mediaController);

        Player player = service.getSessions().get(0).getPlayer();
        assertEquals(2, player.getMediaItemCount());
        assertEquals("1", player.getCurrentMediaItem().mediaId);
        assertEquals(v1.getUri(), player.getCurrentMediaItem().localConfiguration.uri);
        // Playback begins at v1's stored 5 s rather than at 0.
        assertEquals(5_000L, player.getCurrentPosition());
        assertTrue(player.getPlayWhenReady());
        assertTrue(player.getPlaybackState() != Player.STATE_ENDED);

        activity.getPlayerView().findViewById(R.id.iv_speed).performClick();
        idle();
        // One press of the speed button takes the default 1.0 to 1.25.
        assertEquals(1.25f, player.getPlaybackParameters().speed, 0.001f);

        // The ratio button steps through the resize modes: best fit, fill, 16:9 (fit in a 16:9 frame).
        activity.getPlayerView().findViewById(R.id.iv_ratio).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, activity.getPlayerView().getResizeMode());
        activity.getPlayerView().findViewById(R.id.iv_ratio).performClick();
        // Resize mode changes synchronously on click, so no idle is needed between the two
        // presses.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, activity.getPlayerView().getResizeMode());

        activity.getPlayerView().findViewById(R.id.iv_next).performClick();
        idle();
        assertEquals("2", player.getCurrentMediaItem().mediaId);

        // More sheet -> rename screen -> the file and the title get the new name.
        activity.getPlayerView().findViewById(R.id.iv_more).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_edit).performClick();
        // The sheet starts EditVideoActivity for a result; its intent is reused below to build
        // that screen, so it is what tells the editor which video to rename.
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        EditVideoActivity editActivity = Robolectric.buildActivity(EditVideoActivity.class, edit).setup().get();
        ((EditText) editActivity.findViewById(R.id.et_name)).setText("holiday");
        editActivity.findViewById(R.id.tv_save).performClick();
        assertTrue(editActivity.isFinishing());
        // The new name keeps the folder and the .mp4 extension: "holiday" becomes dir/holiday.mp4.
        assertTrue(new File(dir, "holiday.mp4").exists());
        // The edit screen runs as a separate Robolectric activity, so its result is passed back by
        // hand before the player's title is read.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editActivity).getResultIntent());
        assertEquals("holiday.mp4", ((TextView) activity.getPlayerView().findViewById(R.id.title)).getText().toString());
        // A second rename starts from the renamed file.
        EditVideoActivity again = Robolectric.buildActivity(EditVideoActivity.class, edit).setup().get();
        ((EditText) again.findViewById(R.id.et_name)).setText("trip");
        again.findViewById(R.id.tv_save).performClick();
        assertTrue(new File(dir, "trip.mp4").exists());

        // The floating-window broadcast puts the 81x144 dp overlay up; a tap on it reopens the player.
        ShadowSettings.setCanDrawOverlays(true);
        // Drawing over other apps is allowed first; the package-scoped broadcast then leads to the
        // overlay being added through the service's window manager.
        app.sendBroadcast(new Intent("BroadcastActionFloatingWindow").setPackage(app.getPackageName()));
        idle();
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        // The last added view is taken as the overlay, since other views may already be registered
        // with the same window manager shadow.
        View overlay = overlays.get(overlays.size() - 1);
        // The height in pixels is 144 dp times density; at density 2.0 that is 288 px, with 1 px
        // allowed for rounding.
        assertEquals(144 * app.getResources().getDisplayMetrics().density, overlay.getLayoutParams().height, 1f);
        // A finger's tap on the body, which goes through the drag listener, reopens the player.
        long now = SystemClock.uptimeMillis();
        // The centre of the overlay, with no movement and 50 ms between down and up, so nothing
        // counts as a drag.
        float x = overlay.getWidth() / 2f, y = overlay.getHeight() / 2f;
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // getNextStartedActivity pops the intent, so the performClick below must start a new one
        // for the second assertion to pass.
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The plain click path is checked on its own, apart from the touch path above.
        overlay.performClick();
        Intent reopen = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), reopen.getComponent().getClassName());
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of idle plus a 5 ms sleep give about 100 ms of wall time for work
        // completed outside the main looper to post its results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
