package com.callevex.music.player.mp3.audio.ui.viewholder.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.basic.localmusic.bean.Song;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.LockScreenActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.callevex.music.player.mp3.audio.view.MusicQueueState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * With two songs in MediaStore and the first playing, MainActivity's mini-player shows it, its
 * play button pauses the service, and a tap opens the now-playing screen, whose next button plays
 * the other song and whose playing list plays the tapped song; the lock-screen player shows the
 * song and its previous button goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {

    /** MediaStore.Audio of the test: two songs, each a file of silent MPEG frames. */
    public static class SongsProvider extends ContentProvider {
        public static final Object[][] rows = new Object[2][];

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
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.Audio.Media._ID: out[i] = row[0]; break;
                        case MediaStore.Audio.Media.TITLE: out[i] = row[1]; break;
                        case MediaStore.Audio.Media.DATA: out[i] = row[2]; break;
                        case MediaStore.Audio.Media.ARTIST: out[i] = "Artist"; break;
                        case MediaStore.Audio.Media.ALBUM: out[i] = "Album"; break;
                        case MediaStore.Audio.Media.DURATION: out[i] = 60000L; break;
                        default: out[i] = 1L;
                    }
                }
                c.addRow(out);
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            long id = Long.parseLong(uri.getLastPathSegment());
            for (Object[] row : rows) {
                if ((Long) row[0] == id) return ParcelFileDescriptor.open(new File((String) row[2]), ParcelFileDescriptor.MODE_READ_ONLY);
            }
            throw new FileNotFoundException(uri.toString());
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

    static Object[] song(long id, String title) throws IOException {
        File file = File.createTempFile("song" + id, ".mp3");
        file.deleteOnExit();
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < 1150; i++) out.write(frame);
        }
        return new Object[]{id, title, file.getAbsolutePath()};
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void miniPlayerShowsAndControlsThePlayingSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        SongsProvider.rows[0] = song(21, "First song");
        SongsProvider.rows[1] = song(22, "Second song");
        Robolectric.setupContentProvider(SongsProvider.class, MediaStore.AUTHORITY);

        // The service the screens bind.
        MusicPlayService service = Robolectric.buildService(MusicPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayService.class), service.onBind(new Intent()));
        idleUntil(() -> MusicQueueState.songs.size() == 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.getMusicPlayerParent().getChildCount() > 0);
        ViewGroup player = (ViewGroup) main.getMusicPlayerParent().getChildAt(0);

        // Playback starts (as from the notification); the mini-player shows the playing song.
        service.getMainHandler().sendEmptyMessage(203);
        idleUntil(service::isPlayingNow);
        String playingTitle = service.getPlayingSong().getTitle();
        TextView title = player.findViewById(R.id.tvTitle);
        idleUntil(() -> playingTitle.equals(title.getText().toString()));
        assertEquals(playingTitle, title.getText().toString());

        // Play/pause pauses the service.
        View playButton = player.findViewById(R.id.iv_play_state);
        assertTrue(playButton.isSelected());
        playButton.performClick();
        idleUntil(() -> !service.getPlayer().getPlayWhenReady());
        assertFalse(service.getPlayer().getPlayWhenReady());
        assertFalse(playButton.isSelected());

        // A tap opens the now-playing screen; its next button moves to the following song.
        player.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MusicPlayingPlanAActivity.class.getName(), next.getComponent().getClassName());
        MusicPlayingPlanAActivity playing = Robolectric.buildActivity(MusicPlayingPlanAActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Its pager's song page shows the playing song's title.
        TextView songTitle = playing.findViewById(R.id.layoutTitle).findViewById(R.id.tv_title);
        idleUntil(() -> service.getPlayingSong().getTitle().equals(songTitle.getText().toString()));
        assertEquals(service.getPlayingSong().getTitle(), songTitle.getText().toString());
        // The song page pages through the queue: next from the last song does nothing, so the last goes back.
        int at = MusicQueueState.songs.indexOf(service.getPlayingSong());
        boolean last = at == MusicQueueState.songs.size() - 1;
        long following = ((Song) MusicQueueState.songs.get(last ? at - 1 : at + 1)).getId();
        playing.findViewById(last ? R.id.layout_previous : R.id.layout_next).performClick();
        idleUntil(() -> service.getPlayingSong().getId() == following);

        // The playing list shows the queue; a tap on its first song plays it.
        playing.findViewById(R.id.layout_playing_music_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = playing.getPlayingList().getBinding().rvSongList;
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        idleUntil(() -> service.getPlayingSong().getId() == 21L);

        // The lock-screen player shows the playing song; its previous button goes back.
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Song now = service.getPlayingSong();
        TextView lockTitle = lock.findViewById(R.id.layout_title).findViewById(R.id.tv_title);
        idleUntil(() -> now.getTitle().equals(lockTitle.getText().toString()));
        assertEquals(now.getTitle(), lockTitle.getText().toString());
        long previous = now.getId() == 21L ? 22L : 21L;
        lock.findViewById(R.id.layout_previous).performClick();
        idleUntil(() -> service.getPlayingSong().getId() == previous);
    }
}
