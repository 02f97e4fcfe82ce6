package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addVideo;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.localmusic.bean.Video;
import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.ui.activity.VideoFolderActivity;
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MainActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogVideoMore;

import java.io.File;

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

    @Test
    public void tabListsVideosTogglesGridAndFolderListsItsVideos() throws Exception {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        File movies = new File(root, "Movies");
        FakeMediaStore.install();
        addVideo(1, movies, "a.mp4");
        addVideo(2, movies, "b.mp4");
        addVideo(3, new File(root, "Camera"), "c.mp4");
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
