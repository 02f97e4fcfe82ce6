package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.localmusic.bean.Video;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity;
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogVideoMore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * With three videos in MediaStore (two in Movies, one in Camera), the videos tab of the home
 * screen lists all three under a title counting 3; its grid button switches the list to a
 * two-column grid; a video row starts the player with its video and its "more" button opens the
 * more sheet; the folder screen lists two folders and opening Movies lists its two videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosFragmentTest {

    /** MediaStore's video table, held in memory. */
    public static class FakeMediaProvider extends ContentProvider {
        static final List<Object[]> ROWS = new ArrayList<>();
        static final String[] COLUMNS = {
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DATE_ADDED};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(COLUMNS);
            for (Object[] row : ROWS) cursor.addRow(row);
            return cursor;
        }

        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static void addVideo(long id, File folder, String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        FakeMediaProvider.ROWS.add(new Object[]{id, name, file.getAbsolutePath(), 60000L, 2048L, 1280, 720, 1000L + id});
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void tabListsVideosTogglesGridAndFolderListsItsVideos() throws Exception {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        File movies = new File(root, "Movies");
        FakeMediaProvider.ROWS.clear();
        addVideo(1, movies, "a.mp4");
        addVideo(2, movies, "b.mp4");
        addVideo(3, new File(root, "Camera"), "c.mp4");
        Robolectric.setupContentProvider(FakeMediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VideosFragment fragment = (VideosFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(fragment);
        RvAdapterVideoHome adapter = fragment.getAdapter();
        idleUntil(() -> adapter.getList().size() >= 4);

        int videos = 0;
        for (Object item : adapter.getList()) if (item instanceof Video) videos++;
        assertEquals(3, videos);
        assertTrue(adapter.getList().contains(3));

        RecyclerView rv = fragment.getBinding().rvVideo;
        assertTrue(rv.getLayoutManager() instanceof LinearLayoutManager && !(rv.getLayoutManager() instanceof GridLayoutManager));
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        int titlePosition = adapter.getList().indexOf(3);
        RecyclerView.ViewHolder title = rv.findViewHolderForAdapterPosition(titlePosition);
        assertNotNull(title);

        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(titlePosition + 1);
        Video video = (Video) adapter.getList().get(titlePosition + 1);
        row.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getId(), ((Video) started.getParcelableExtra("bundle_key_player_video")).getId());
        row.itemView.findViewById(R.id.ivMore).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogVideoMore && ShadowDialog.getLatestDialog().isShowing());
        title.itemView.findViewById(R.id.iv_grid).performClick();
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(1, adapter.getItemViewType(titlePosition + 1));

        VideoFolderActivity folders = Robolectric.buildActivity(VideoFolderActivity.class).setup().get();
        VideoFolderFragment folderFragment =
            (VideoFolderFragment) folders.getSupportFragmentManager().findFragmentByTag("fragment_tag_main");
        RecyclerView.Adapter<?> folderAdapter = folderFragment.getBinding().rvFolders.getAdapter();
        assertEquals(2, folderAdapter.getItemCount());

        folders.showFolder(movies.getAbsolutePath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, folders.getDetailFragment().getAdapter().getItemCount());
    }
}
