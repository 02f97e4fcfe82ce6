package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.Video;
import com.basic.withoutbinding.BasicRvAdapter;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two songs and two videos in MediaStore: the home screen's search field opens the search screen;
 * typing "sun" lists the song "Sunny Road" and the video
 * "sunset.mp4" and nothing else; "zzz" shows the empty result; tapping the song plays it in the
 * music service and tapping the video opens the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** MediaStore's audio and video tables in memory (audio rows point at small MP3 files). */
    public static class FakeMediaProvider extends ContentProvider {
        static final List<Object[]> SONGS = new ArrayList<>();
        static final List<Object[]> VIDEOS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            boolean video = uri.getPath().contains("/video/");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : video ? VIDEOS : SONGS) {
                if (!video && args != null && args.length == 1 && !String.valueOf(row[0]).equals(args[0])) continue;
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) out[i] = video ? videoColumn(row, projection[i]) : songColumn(row, projection[i]);
                cursor.addRow(out);
            }
            return cursor;
        }

        static Object songColumn(Object[] row, String name) {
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

        static Object videoColumn(Object[] row, String name) {
            switch (name) {
                case MediaStore.Video.Media._ID: return row[0];
                case MediaStore.Video.Media.DISPLAY_NAME: return row[1];
                case MediaStore.Video.Media.DATA: return row[2];
                case MediaStore.Video.Media.WIDTH: return 1280;
                case MediaStore.Video.Media.HEIGHT: return 720;
                default: return 2048L;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            long id = Long.parseLong(uri.getLastPathSegment());
            for (Object[] row : SONGS) {
                if ((Long) row[0] == id) return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
            }
            throw new java.io.FileNotFoundException(uri.toString());
        }

        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static File file(String name, int frames) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "media");
        dir.mkdirs();
        File file = new File(dir, name);
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frames; i++) out.write(frame);
        }
        return file;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T section(ConcatAdapter concat, Class<T> type) {
        for (RecyclerView.Adapter<?> adapter : concat.getAdapters()) if (type.isInstance(adapter)) return type.cast(adapter);
        throw new AssertionError(type);
    }

    /** The rows of every section but the "search in YouTube" one (the first). */
    private static int resultRows(ConcatAdapter concat) {
        int rows = 0;
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = concat.getAdapters();
        for (int i = 1; i < adapters.size(); i++) rows += adapters.get(i).getItemCount();
        return rows;
    }

    @Test
    public void typingListsMatchingSongAndVideoWhichPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE);
        FakeMediaProvider.SONGS.clear();
        FakeMediaProvider.VIDEOS.clear();
        FakeMediaProvider.SONGS.add(new Object[]{21L, "Sunny Road", file("s21.mp3", 1150).getAbsolutePath()});
        FakeMediaProvider.SONGS.add(new Object[]{22L, "Rainy Day", file("s22.mp3", 1150).getAbsolutePath()});
        FakeMediaProvider.VIDEOS.add(new Object[]{31L, "sunset.mp4", file("sunset.mp4", 5).getAbsolutePath()});
        FakeMediaProvider.VIDEOS.add(new Object[]{32L, "beach.mp4", file("beach.mp4", 5).getAbsolutePath()});
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        MusicPlayService service = Robolectric.buildService(MusicPlayService.class).create().get();

        // The home screen's search field opens the search screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tvSearch.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView rv = activity.getViewBinding().rvSearchResList;
        ConcatAdapter concat = (ConcatAdapter) rv.getAdapter();
        RvAdapterSongSearchedResult songs = section(concat, RvAdapterSongSearchedResult.class);
        RvAdapterVideo videos = section(concat, RvAdapterVideo.class);

        activity.getViewBinding().etSearch.setText("sun");
        idleUntil(() -> songs.getItemCount() == 1 && videos.getItemCount() == 1);
        assertEquals(21L, ((Song) songs.getList().get(0)).getId());
        assertEquals(31L, ((Video) videos.getList().get(0)).getId());
        assertEquals(2, resultRows(concat));

        // Nothing matches: every section is empty and the empty row shows.
        activity.getViewBinding().etSearch.setText("zzz");
        idleUntil(() -> songs.getItemCount() == 0 && resultRows(concat) == 1);
        assertEquals(1, resultRows(concat));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertNotNull(rv.findViewById(R.id.iv_empty));

        // Tapping the song plays it; tapping the video opens the player on it.
        activity.getViewBinding().etSearch.setText("sun");
        idleUntil(() -> songs.getItemCount() == 1 && videos.getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder songRow = rv.findViewHolderForAdapterPosition(1);
        songRow.itemView.performClick();
        // The songs are short: the check is made when the tapped song plays, before it ends.
        idleUntil(() -> service.getPlayingSong() != null && service.getPlayingSong().getId() == 21L && service.isPlayingNow());

        RecyclerView.ViewHolder videoRow = rv.findViewHolderForAdapterPosition(2);
        videoRow.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(31L, ((Video) started.getParcelableExtra("bundle_key_player_video")).getId());
    }
}
