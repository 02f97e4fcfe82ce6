package com.callevex.music.player.mp3.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.view.IMusicPlayer;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;
import com.callevex.music.player.mp3.audio.view.PlayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The music service with three songs in MediaStore: it loads them as its queue, the
 * notification's play/next/previous/pause actions move through them in play order, and a
 * MediaStore change is picked up.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayServiceTest {

    /** MediaStore.Audio stand-in of the test: rows in memory, each pointing at a small MP3 file. */
    public static class FakeMediaProvider extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (Object[] row : rows) {
                if (args != null && args.length == 1 && !String.valueOf(row[0]).equals(args[0])) continue;
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) out[i] = column(row, projection[i]);
                c.addRow(out);
            }
            return c;
        }

        static Object column(Object[] row, String name) {
            switch (name) {
                case MediaStore.Audio.Media._ID: return row[0];
                case MediaStore.Audio.Media.TITLE: return row[1];
                case MediaStore.Audio.Media.DATA: return row[2];
                case MediaStore.Audio.Media.ARTIST: return "Artist";
                case MediaStore.Audio.Media.ALBUM: return "Album";
                case MediaStore.Audio.Media.DURATION: return 60000L;
                default: return 1L;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            long id = Long.parseLong(uri.getLastPathSegment());
            for (Object[] row : rows) {
                if ((Long) row[0] == id) return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
            }
            throw new java.io.FileNotFoundException(uri.toString());
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    static void addSong(long id, String title) throws IOException {
        File file = File.createTempFile("song" + id, ".mp3");
        file.deleteOnExit();
        writeSilentMp3(file);
        FakeMediaProvider.rows.add(new Object[]{id, title, file.getAbsolutePath()});
    }

    /**
     * Half a minute of silent MPEG audio (128 kbit/s, 44.1 kHz frames of zeros). No decoder is
     * present under Robolectric, so the player keeps time by its own clock, which moves only with
     * the test's main looper: no song ends by itself during the test.
     */
    static void writeSilentMp3(File file) throws IOException {
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x00;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 1150; i++) out.write(frame);
        }
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static long playingId(MusicPlayService service) {
        Song song = service.getPlayingSong();
        return song == null ? -1L : song.getId();
    }

    static String notificationTitle(Context context) {
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2147482647);
        CharSequence title = n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TITLE);
        return title == null ? null : title.toString();
    }

    static void press(Context context, String action) {
        context.sendBroadcast(new Intent("com.callevex.music.player.mp3.audio." + action).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheDeviceSongsInPlayOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaProvider.rows.clear();
        addSong(11, "A song");
        addSong(12, "B song");
        addSong(13, "C song");
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);

        ServiceController<MusicPlayService> controller = Robolectric.buildService(MusicPlayService.class).create();
        MusicPlayService service = controller.get();
        assertEquals(PlayMode.PLAY_ALL, service.getPlayOrder());
        idleUntil(() -> MusicQueueState.songs.size() == 3);
        assertEquals(3, MusicQueueState.songs.size());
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
        assertEquals(11L, binder.getCurrentSong().getId());
        binder.updateProgress(500L);
        assertEquals(500L, binder.getCurrentProgress());
        idleUntil(binder::isPlaying);
        binder.play();
        idleUntil(() -> !binder.isPlaying());
        assertFalse(service.getPlayer().getPlayWhenReady());
        binder.play();
        idleUntil(binder::isPlaying);
        assertTrue(binder.isPlaying());
        // Playing a list from a given song (the mini-player's "play the default list").
        binder.playSource(SongList.getDefault(), new Song(13L), "NO_CHANGE");
        idleUntil(() -> playingId(service) == 13L && binder.isPlaying());
        assertEquals(13L, binder.getCurrentSong().getId());
        assertTrue(binder.isPlaying());
        binder.play();
        idleUntil(() -> !binder.isPlaying());
        assertFalse(binder.isPlaying());
        binder.playPrevious();
        idleUntil(() -> playingId(service) == 12L);
        assertEquals(12L, binder.getCurrentSong().getId());

        // Play order SINGLE is kept in "BasicSp".
        service.setPlayOrder(PlayMode.SINGLE);
        idleUntil(() -> app.getSharedPreferences("BasicSp", 0).getString("SpKeyPlayOrderName", "").equals("SINGLE"));
        assertEquals("SINGLE", app.getSharedPreferences("BasicSp", 0).getString("SpKeyPlayOrderName", ""));
        // SINGLE repeats the song at its end; next still moves on in the list.
        assertEquals(PlayMode.SINGLE, service.getPlayOrder());
        assertEquals(androidx.media3.common.Player.REPEAT_MODE_ONE, service.getPlayer().getRepeatMode());
        press(app, "NotificationPlayNext");
        idleUntil(() -> playingId(service) == 13L);
        assertEquals(13L, service.getPlayingSong().getId());

        // A song removed from MediaStore leaves the queue once the observer rescans.
        FakeMediaProvider.rows.remove(2);
        app.getContentResolver().notifyChange(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null);
        idleUntil(() -> MusicQueueState.songs.size() == 2);
        assertEquals(2, MusicQueueState.songs.size());

        controller.destroy();
    }
}
