package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addVideo;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHome;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogVideoMore;
import com.callevex.music.player.mp3.audio.view.AppSettings;
import com.callevex.music.player.mp3.audio.view.VideoStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * With three videos in MediaStore (two in Movies, one in Camera), the videos tab of the home
 * screen lists all three under a title counting 3; its grid button switches the list to a
 * two-column grid; a video row starts the player with its video and its "more" button opens the
 * more sheet; the folder screen lists two folders and opening Movies lists its two videos.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosFragmentTest {

    /**
     * FakeMediaStore that also answers MediaStore.createDeleteRequest (the Android 11+ consent to
     * delete others' media).
     */
    public static class ConsentMediaStore extends FakeMediaStore {
        /** The videos of the last delete request, awaiting the user's consent. */
        public static final List<Uri> DELETE_REQUEST = new ArrayList<>();

        /** Empties the tables and serves them, with the delete request, as the "media" authority. */
        public static void install() {
            FakeMediaStore.install();
            DELETE_REQUEST.clear();
            Robolectric.setupContentProvider(ConsentMediaStore.class, MediaStore.AUTHORITY);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) return null;
            ClipData uris = extras.getParcelable("clip_data");
            DELETE_REQUEST.clear();
            for (int i = 0; i < uris.getItemCount(); i++) DELETE_REQUEST.add(uris.getItemAt(i).getUri());
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        /** The user allows the request: MediaStore deletes the rows and their files. */
        public static void consent() {
            for (Uri uri : DELETE_REQUEST) {
                VIDEOS.removeIf(row -> {
                    if (!String.valueOf(row[0]).equals(uri.getLastPathSegment())) return false;
                    new File((String) row[2]).delete();
                    return true;
                });
            }
        }
    }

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

    /** Lays the list out and clicks the "more" button of the row of the video named name. */
    private static void clickMore(RecyclerView rv, RvAdapterVideoHome adapter, String name) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < adapter.getList().size(); i++) {
            Object item = adapter.getList().get(i);
            if (item instanceof Video && ((Video) item).getName().equals(name)) {
                rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivMore).performClick();
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static List<String> videoNames(RvAdapterVideoHome adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getList()) if (item instanceof Video) names.add(((Video) item).getName());
        return names;
    }

    /**
     * Sort by name reorders the tab; delete from the more sheet asks MediaStore for the user's
     * consent (Android 11+), and once it is given and the tab is back the video leaves the list
     * (its file is gone); hide takes a video out of the tab, the folder screen's "view 1 hidden
     * video" opens settings on its hidden videos, and "show" there brings it back to the tab.
     */
    @Test
    public void sortDeleteAndHideFromTheTab() throws Exception {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        File movies = new File(root, "Movies");
        ConsentMediaStore.install();
        addVideo(1, movies, "c.mp4");
        addVideo(2, movies, "a.mp4");
        addVideo(3, movies, "b.mp4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        VideosFragment fragment = (VideosFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        RvAdapterVideoHome adapter = fragment.getAdapter();
        idleUntil(() -> videoNames(adapter).size() == 3);
        assertEquals(java.util.Arrays.asList("b.mp4", "a.mp4", "c.mp4"), videoNames(adapter));

        RecyclerView rv = fragment.getBinding().rvVideo;
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        int titlePosition = adapter.getList().indexOf(3);
        rv.findViewHolderForAdapterPosition(titlePosition).itemView.findViewById(R.id.iv_sort).performClick();
        // The sort menu (an AppCompat PopupMenu, which Robolectric does not record) hands its choice to the presenter.
        fragment.getPresenter().sortVideos(AppSettings.VIDEO_SORT_NAME);
        idleUntil(() -> videoNames(adapter).get(0).equals("a.mp4"));
        assertEquals(java.util.Arrays.asList("a.mp4", "b.mp4", "c.mp4"), videoNames(adapter));

        // Delete a.mp4: the consent request names it; the list keeps it until the user allowed it.
        Video a = VideoStore.INSTANCE.getVideoMap().get(2L);
        clickMore(rv, adapter, "a.mp4");
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete).performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        assertEquals(java.util.Collections.singletonList(a.getUri()), ConsentMediaStore.DELETE_REQUEST);
        assertEquals(3, videoNames(adapter).size());
        ConsentMediaStore.consent();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("b.mp4", "c.mp4"), videoNames(adapter));
        assertTrue(!new File(movies, "a.mp4").exists());

        // Hide b.mp4 from the more sheet: it leaves the tab; the folder screen offers it under settings.
        clickMore(rv, adapter, "b.mp4");
        ShadowDialog.getLatestDialog().findViewById(R.id.view_hide).performClick();
        assertEquals(java.util.Collections.singletonList("c.mp4"), videoNames(adapter));
        VideoFolderActivity folders = Robolectric.buildActivity(VideoFolderActivity.class).setup().get();
        VideoFolderFragment folderFragment =
            (VideoFolderFragment) folders.getSupportFragmentManager().findFragmentByTag("fragment_tag_main");
        folderFragment.getBinding().layoutHiddenVideos.tvTitle.performClick();
        Intent hidden = shadowOf(folders).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), hidden.getComponent().getClassName());
        assertEquals(1, hidden.getIntExtra("hiddenTab", 0));

        // "Show" on the hidden video in settings brings it back to the tab when the tab comes back.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, hidden).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.tv_show).performClick();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("b.mp4", "c.mp4"), videoNames(adapter));
    }

    /** Without the storage permission the tab shows its prompt, whose Allow explains and asks. */
    @Test
    public void noStoragePermissionShowsThePrompt() {
        FakeMediaStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VideosFragment fragment = (VideosFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        android.view.View prompt = fragment.getBinding().layoutNoStoragePermission.getRoot();
        assertEquals(android.view.View.VISIBLE, prompt.getVisibility());
        assertEquals(android.view.View.GONE, fragment.getBinding().refreshLayout.getVisibility());
        prompt.findViewById(R.id.tvAllow).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rivPicStoragePermission));
    }
}
