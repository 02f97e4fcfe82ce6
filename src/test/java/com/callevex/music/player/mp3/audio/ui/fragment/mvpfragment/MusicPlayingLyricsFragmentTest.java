package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.callevex.music.player.mp3.audio.databinding.ActivityEditLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingLyricsBinding;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import com.callevex.music.player.mp3.audio.view.BasePlaybackService;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A playing song with an .lrc beside it: the lyrics page shows its lines and highlights the one
 * at the play position; letting go of a drag on a line seeks there; editing saves and the page
 * shows the new text; with the saved lyrics removed it shows the empty state, whose search opens
 * the web search for the song.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayingLyricsFragmentTest {

    /** MediaStore.Audio of the test: one song. */
    public static class SongsProvider extends ContentProvider {
        static Object[] row;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[] out = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.Audio.Media._ID: out[i] = row[0]; break;
                    case MediaStore.Audio.Media.TITLE: out[i] = row[1]; break;
                    case MediaStore.Audio.Media.DATA: out[i] = row[2]; break;
                    case MediaStore.Audio.Media.ARTIST: out[i] = "Singer"; break;
                    case MediaStore.Audio.Media.ALBUM: out[i] = "Album"; break;
                    case MediaStore.Audio.Media.DURATION: out[i] = 60000L; break;
                    default: out[i] = 1L;
                }
            }
            c.addRow(out);
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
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

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String lineText(LyricViewX view, int index) {
        return view.getLine(index).primaryText;
    }

    @Test
    public void lyricsPageShowsHighlightsSeeksAndEdits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        File dir = Files.createTempDirectory("music").toFile();
        File song = new File(dir, "Song.mp3");
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        try (FileOutputStream out = new FileOutputStream(song)) {
            for (int i = 0; i < 1150; i++) out.write(frame);
        }
        Files.write(new File(dir, "Song.lrc").toPath(),
                "[00:00.00]Line one\n[00:01.00]Line two\n[00:02.50]Line three\n".getBytes(StandardCharsets.UTF_8));
        SongsProvider.row = new Object[]{31L, "My Song", song.getAbsolutePath()};
        Robolectric.setupContentProvider(SongsProvider.class, MediaStore.AUTHORITY);

        MusicPlayService service = Robolectric.buildService(MusicPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayService.class), service.onBind(new Intent()));
        idleUntil(() -> MusicQueueState.songs.size() == 1);
        service.getMainHandler().sendEmptyMessage(203);
        idleUntil(service::isPlayingNow);

        // The page, on a screen of its own, loads the .lrc beside the playing song.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MusicPlayingLyricsFragment page = new MusicPlayingLyricsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FragmentMusicPlayingLyricsBinding binding = page.getBinding();
        LyricViewX lyrics = binding.lyricsView;
        idleUntil(() -> lyrics.lyricLines.size() == 3);
        assertEquals(View.VISIBLE, binding.groupHaveLyrics.getVisibility());
        assertEquals("Line two", lineText(lyrics, 1));

        // The service's progress moves the highlight to the line playing.
        service.getPlayer().seekTo(1500L);
        BasePlaybackService.postProgressUpdate(service);
        idleUntil(() -> lyrics.getCurrentLine() == 1);
        assertEquals(1, lyrics.getCurrentLine());

        // Letting go of a drag on the third line seeks the player there.
        lyrics.seekToLine(2);
        assertEquals(2500L, service.getPlayer().getCurrentPosition());
        assertEquals(2, lyrics.getCurrentLine());

        // Edit opens the editor with the lyrics; saving shows the new text on the page.
        binding.btnEdit.performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(EditLyricsActivity.class.getName(), edit.getComponent().getClassName());
        EditLyricsActivity editor = Robolectric.buildActivity(EditLyricsActivity.class, edit).setup().get();
        ActivityEditLyricsBinding editBinding = editor.getViewBinding();
        assertEquals("Line one", editBinding.etLyrics.getText().toString().split("\n")[0].substring(10));
        editBinding.etLyrics.setText("[00:00.00]New words\n[00:03.00]More words");
        editBinding.btnSave.performClick();
        idleUntil(() -> lyrics.lyricLines.size() == 2);
        assertEquals("New words", lineText(lyrics, 0));

        // Saving nothing removes them: the empty state; its search opens the web search.
        Intent edit2 = new Intent(edit).putExtra(EditLyricsActivity.EXTRA_LYRICS, "");
        EditLyricsActivity editor2 = Robolectric.buildActivity(EditLyricsActivity.class, edit2).setup().get();
        editor2.getViewBinding().btnSave.performClick();
        idleUntil(() -> binding.groupNoLyrics.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.groupNoLyrics.getVisibility());
        binding.btnSearchAgain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.searchDialog.getValue();
        ((com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics) page.searchDialog.getValue()).getBinding().btnSearch.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(WebLyricsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("My Song", web.getStringExtra(WebLyricsActivity.SONG_NAME));
        WebLyricsActivity webPage = Robolectric.buildActivity(WebLyricsActivity.class, web).setup().get();
        assertEquals("My Song Singer lyrics", webPage.searchQuery());
    }
}
