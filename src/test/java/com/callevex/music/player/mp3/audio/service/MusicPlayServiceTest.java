/*
 * Seeds a fake MediaStore with three songs after granting READ_MEDIA_AUDIO, creates
 * MusicPlayService and drives it two ways: by package-scoped broadcasts named after the
 * notification's actions, and through the IMusicPlayer interface returned from onBind. Playback
 * work completes asynchronously, so each step waits with idleUntil on observed state (queue size,
 * playing id, play-when-ready, a stored preference) before asserting. Each step starts from the
 * state the previous one left, so the steps must stay in this order.
 */
package com.callevex.music.player.mp3.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.view.IMusicPlayer;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;
import com.callevex.music.player.mp3.audio.view.PlayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The music service with three songs in MediaStore: it loads them as its queue, the
 * notification's play/next/previous/pause actions move through them in play order, and a
 * MediaStore change is picked up.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayServiceTest {

    static long playingId(MusicPlayService service) {
        Song song = service.getPlayingSong();
        // Returns -1 when nothing is playing, so idleUntil conditions can compare ids without a
        // null check while playback is still starting.
        return song == null ? -1L : song.getId();
    }

    static String notificationTitle(Context context) {
        // Reads the notification posted under this fixed id through the NotificationManager
        // shadow; before it is posted both the notification and the returned title are null.
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2147482647);
        CharSequence title = n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TITLE);
        return title == null ? null : title.toString();
    }

    static void press(Context context, String action) {
        // Action names get the shared prefix and setPackage limits delivery to this app; the
        // looper is idled so the receiver has run before the caller checks state.
        context.sendBroadcast(new Intent("com.callevex.music.player.mp3.audio." + action).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheDeviceSongsInPlayOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the fake store are in place before the service is created, so its
        // first scan can read the three songs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.install();
        addSong(11, "A song");
        addSong(12, "B song");
        addSong(13, "C song");

        ServiceController<MusicPlayService> controller = Robolectric.buildService(MusicPlayService.class).create();
        MusicPlayService service = controller.get();
        // PLAY_ALL is the order right after create; the SINGLE step further down changes it.
        assertEquals(PlayMode.PLAY_ALL, service.getPlayOrder());
        // MusicQueueState.songs fills asynchronously after create, so its size is polled instead
        // of asserted at once.
        idleUntil(() -> MusicQueueState.songs.size() == 3);
        assertEquals(3, MusicQueueState.songs.size());
        // The queue is loaded but playback does not start by itself.
        assertFalse(service.getPlayer().getPlayWhenReady());

        // Play from the notification: the first song of the list plays.
        press(app, "NotificationPlayState");
        idleUntil(() -> service.isPlayingNow());
        assertTrue(service.getPlayer().getPlayWhenReady());
        assertEquals(11L, service.getPlayingSong().getId());

        // Next and previous follow the list's order.
        press(app, "NotificationPlayNext");
        idleUntil(() -> playingId(service) == 12L);
        assertEquals(12L, service.getPlayingSong().getId());
        press(app, "NotificationPlayPrevious");
        idleUntil(() -> playingId(service) == 11L);
        assertEquals(11L, service.getPlayingSong().getId());

        // The notification shows the playing song.
        idleUntil(() -> "A song".equals(notificationTitle(app)));
        assertEquals("A song", notificationTitle(app));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2147482647);
        assertEquals(5, notification.actions.length);

        // Pause, then resume.
        idleUntil(() -> service.isPlayingNow());
        press(app, "NotificationPlayState");
        idleUntil(() -> !service.getPlayer().getPlayWhenReady());
        assertFalse(service.getPlayer().getPlayWhenReady());
        press(app, "NotificationPlayState");
        idleUntil(() -> service.getPlayer().getPlayWhenReady());
        assertTrue(service.getPlayer().getPlayWhenReady());

        // A screen bound to the service drives it through IMusicPlayer: seek, pause, play.
        IMusicPlayer binder = (IMusicPlayer) controller.bind().get().onBind(new Intent(app, MusicPlayService.class))
                .queryLocalInterface("com.basic.localmusic.service.MusicServiceAIDL");
        // The bound interface talks to the same service instance, so it reports song 11, left
        // playing by the broadcasts.
        assertEquals(11L, binder.getCurrentSong().getId());
        // updateProgress seeks the player; the position reads straight back as 500 ms.
        binder.updateProgress(500L);
        assertEquals(500L, binder.getCurrentProgress());
        idleUntil(binder::isPlaying);
        // play() toggles: on a playing player it pauses, as the wait that follows confirms.
        binder.play();
        idleUntil(() -> !binder.isPlaying());
        assertFalse(service.getPlayer().getPlayWhenReady());
        binder.play();
        idleUntil(binder::isPlaying);
        assertTrue(binder.isPlaying());
        // Playing a list from a given song (the mini-player's "play the default list").
        binder.playSource(SongList.getDefault(), new Song(13L), "NO_CHANGE");
        // Both conditions are required: the id switches to 13 and playback is running.
        idleUntil(() -> playingId(service) == 13L && binder.isPlaying());
        assertEquals(13L, binder.getCurrentSong().getId());
        assertTrue(binder.isPlaying());
        binder.play();
        idleUntil(() -> !binder.isPlaying());
        assertFalse(binder.isPlaying());
        // Going back from 13 reaches 12 while paused, following list order.
        binder.playPrevious();
        idleUntil(() -> playingId(service) == 12L);
        assertEquals(12L, binder.getCurrentSong().getId());

        // Play order SINGLE is kept in "BasicSp".
        service.setPlayOrder(PlayMode.SINGLE);
        // The order is stored asynchronously under SpKeyPlayOrderName, so the test polls the
        // preference until the name appears.
        idleUntil(() -> app.getSharedPreferences("BasicSp", 0).getString("SpKeyPlayOrderName", "").equals("SINGLE"));
        assertEquals("SINGLE", app.getSharedPreferences("BasicSp", 0).getString("SpKeyPlayOrderName", ""));
        // SINGLE repeats the song at its end; next still moves on in the list.
        assertEquals(PlayMode.SINGLE, service.getPlayOrder());
        // SINGLE maps to REPEAT_MODE_ONE on the player, which does not stop the next action below
        // from advancing 12 to 13.
        assertEquals(androidx.media3.common.Player.REPEAT_MODE_ONE, service.getPlayer().getRepeatMode());
        press(app, "NotificationPlayNext");
        idleUntil(() -> playingId(service) == 13L);
        assertEquals(13L, service.getPlayingSong().getId());

        // A song removed from MediaStore leaves the queue once the observer rescans.
        FakeMediaStore.SONGS.remove(2);
        // Index 2 of the fake list is the third song added; notifyChange on the audio content uri
        // triggers the service's rescan of MediaStore.
        app.getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        idleUntil(() -> MusicQueueState.songs.size() == 2);
        assertEquals(2, MusicQueueState.songs.size());

        // Destroying the controller takes the service through onDestroy at the end of the test.
        controller.destroy();
    }
}
