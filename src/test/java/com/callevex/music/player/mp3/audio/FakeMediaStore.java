package com.callevex.music.player.mp3.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * MediaStore's audio and video tables for the tests, held in memory: a song row is {id, title,
 * path} and points at a small silent MP3 file; a video row is {id, name, path} and points at a
 * small file.
 */
public class FakeMediaStore extends ContentProvider {
    public static final List<Object[]> SONGS = new ArrayList<>();
    public static final List<Object[]> VIDEOS = new ArrayList<>();
    static final String[] VIDEO_COLUMNS = {
        MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DATE_ADDED};

    /** Empties both tables and serves them as the "media" authority. */
    public static void install() {
        SONGS.clear();
        VIDEOS.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Adds a song of ten minutes of silent MPEG audio (128 kbit/s, 44.1 kHz frames of zeros).
     * No decoder is present under Robolectric, so the player keeps time by the test's clock, which
     * moves only while the main looper idles (idleUntil: at most six seconds a wait, however slow
     * the machine): no song ends by itself during a test.
     */
    public static File addSong(long id, String title) throws IOException {
        File file = File.createTempFile("song" + id, ".mp3");
        file.deleteOnExit();
        return addSong(id, title, file);
    }

    /** Adds a song as above, written to file. */
    public static File addSong(long id, String title, File file) throws IOException {
        writeSilentMp3(file);
        SONGS.add(new Object[]{id, title, file.getAbsolutePath()});
        return file;
    }

    /** Writes the ten minutes of silent MPEG audio that addSong describes to file. */
    public static void writeSilentMp3(File file) throws IOException {
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 23000; i++) out.write(frame);
        }
    }

    /** Adds a video file of 2 KiB named name in folder. */
    public static File addVideo(long id, File folder, String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        VIDEOS.add(new Object[]{id, name, file.getAbsolutePath()});
        return file;
    }

    /** Creates the music service over the songs added, binds it as the screens do and waits until it has queued them all. */
    public static MusicPlayService startMusicService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayService service = Robolectric.buildService(MusicPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayService.class), service.onBind(new Intent()));
        idleUntil(() -> MusicQueueState.songs.size() == SONGS.size());
        return service;
    }

    /**
     * Runs the main looper (and lets background work go on) until done holds: at most six seconds
     * of the test's clock, and on a slow machine up to twenty seconds of real time for the
     * background work, with the clock held after the six seconds.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        for (int i = 0; !done.getAsBoolean() && (i < 300 || System.nanoTime() < end); i++) {
            if (i < 300) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            else shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        boolean video = uri.getPath().contains("/video/");
        String[] columns = projection != null ? projection : video ? VIDEO_COLUMNS : new String[]{MediaStore.Audio.Media._ID};
        String id = id(uri, args);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : video ? VIDEOS : SONGS) {
            if (id != null && !String.valueOf(row[0]).equals(id)) continue;
            Object[] out = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) out[i] = video ? videoColumn(row, columns[i]) : songColumn(row, columns[i]);
            cursor.addRow(out);
        }
        return cursor;
    }

    /** The row id that the uri ends with or that the one selection argument names, else null (all rows). */
    static String id(Uri uri, String[] args) {
        return uri.getLastPathSegment().matches("\\d+") ? uri.getLastPathSegment() : args != null && args.length == 1 ? args[0] : null;
    }

    static Object songColumn(Object[] row, String name) {
        switch (name) {
            case MediaStore.Audio.Media._ID: return row[0];
            case MediaStore.Audio.Media.TITLE: return row[1];
            case MediaStore.Audio.Media.DATA: return row[2];
            case MediaStore.Audio.Media.ARTIST: return "Artist";
            case MediaStore.Audio.Media.ALBUM: return "Album";
            case MediaStore.Audio.Media.DURATION: return 600000L;
            default: return 1L;
        }
    }

    static Object videoColumn(Object[] row, String name) {
        switch (name) {
            case MediaStore.Video.Media._ID: return row[0];
            case MediaStore.Video.Media.DISPLAY_NAME: return row[1];
            case MediaStore.Video.Media.DATA: return row[2];
            case MediaStore.Video.Media.DURATION: return 60000L;
            case MediaStore.Video.Media.WIDTH: return 1280;
            case MediaStore.Video.Media.HEIGHT: return 720;
            case MediaStore.Video.Media.DATE_ADDED: return 1000L + (Long) row[0];
            default: return 2048L;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = Long.parseLong(uri.getLastPathSegment());
        for (Object[] row : uri.getPath().contains("/video/") ? VIDEOS : SONGS) {
            if ((Long) row[0] == id) return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath().contains("/video/") ? "video/mp4" : "audio/mpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = id(uri, selectionArgs);
        List<Object[]> rows = uri.getPath().contains("/video/") ? VIDEOS : SONGS;
        int before = rows.size();
        rows.removeIf(row -> id == null || String.valueOf(row[0]).equals(id));
        return before - rows.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
