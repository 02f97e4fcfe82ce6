/*
 * Seeds the fake media store with two songs and two videos, creates the music service directly,
 * and follows the home screen's search intent into SearchActivity. The result list is a
 * ConcatAdapter: section finds a section by its adapter class, and resultRows counts rows past the
 * first section. The test changes the query three times, waiting on adapter counts after each
 * change because results arrive asynchronously. It then measures and lays out the list so that
 * real rows exist to find and click.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addVideo;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.Video;
import com.callevex.music.player.mp3.audio.R;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.VideoPlayerActivity;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterSongSearchedResult;
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideo;

import java.io.File;
import java.util.List;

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

    /**
     * Returns the first section of the given adapter class; if none matches, it throws an
     * AssertionError naming the class, which fails the test.
     */
    private static <T> T section(ConcatAdapter concat, Class<T> type) {
        for (RecyclerView.Adapter<?> adapter : concat.getAdapters()) if (type.isInstance(adapter)) return type.cast(adapter);
        throw new AssertionError(type);
    }

    /** The rows of every section but the "search in YouTube" one (the first). */
    private static int resultRows(ConcatAdapter concat) {
        int rows = 0;
        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = concat.getAdapters();
        // Index 1 skips the first adapter; for "sun" this gives 1 song plus 1 video = 2, and for
        // "zzz" only the empty row = 1.
        for (int i = 1; i < adapters.size(); i++) rows += adapters.get(i).getItemCount();
        return rows;
    }

    @Test
    public void typingListsMatchingSongAndVideoWhichPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before any screen starts, so the media queries behind the
        // searches are allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE);
        FakeMediaStore.install();
        addSong(21, "Sunny Road");
        addSong(22, "Rainy Day");
        File media = new File(app.getFilesDir(), "media");
        addVideo(31, media, "sunset.mp4");
        addVideo(32, media, "beach.mp4");
        // The service is only created, not started; the song tap is later checked on this
        // instance.
        MusicPlayService service = Robolectric.buildService(MusicPlayService.class).create().get();

        // The home screen's search field opens the search screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().tvSearch.performClick();
        // The captured intent is reused to build SearchActivity, so whatever extras the home
        // screen put on it carry over.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        RecyclerView rv = activity.getViewBinding().rvSearchResList;
        ConcatAdapter concat = (ConcatAdapter) rv.getAdapter();
        RvAdapterSongSearchedResult songs = section(concat, RvAdapterSongSearchedResult.class);
        RvAdapterVideo videos = section(concat, RvAdapterVideo.class);

        activity.getViewBinding().etSearch.setText("sun");
        // "sun" is expected to match "Sunny Road" and "sunset.mp4" but not "Rainy Day" or
        // "beach.mp4".
        idleUntil(() -> songs.getItemCount() == 1 && videos.getItemCount() == 1);
        assertEquals(21L, ((Song) songs.getList().get(0)).getId());
        assertEquals(31L, ((Video) videos.getList().get(0)).getId());
        assertEquals(2, resultRows(concat));

        // Nothing matches: every section is empty and the empty row shows.
        activity.getViewBinding().etSearch.setText("zzz");
        // Waiting on resultRows as well as the song count makes sure the empty-row section is
        // present and the video section has cleared.
        idleUntil(() -> songs.getItemCount() == 0 && resultRows(concat) == 1);
        assertEquals(1, resultRows(concat));
        // measure(0, 0) passes UNSPECIFIED specs; the layout over 1080x1920 then creates row
        // views, so the empty icon can be found by id.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertNotNull(rv.findViewById(R.id.iv_empty));

        // Tapping the song plays it; tapping the video opens the player on it.
        activity.getViewBinding().etSearch.setText("sun");
        idleUntil(() -> songs.getItemCount() == 1 && videos.getItemCount() == 1);
        // The list is laid out again after the query changes, so the view holders match the new
        // rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Position 0 is the first section's row, so the song sits at 1 and the video at 2.
        RecyclerView.ViewHolder songRow = rv.findViewHolderForAdapterPosition(1);
        songRow.itemView.performClick();
        // The check needs both the right id (21) and active playback, not just a song being set.
        idleUntil(() -> service.getPlayingSong() != null && service.getPlayingSong().getId() == 21L && service.isPlayingNow());

        RecyclerView.ViewHolder videoRow = rv.findViewHolderForAdapterPosition(2);
        videoRow.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The player's intent carries the tapped video under this key; its id 31 is the
        // "sunset.mp4" entry.
        assertEquals(31L, ((Video) started.getParcelableExtra("bundle_key_player_video")).getId());
    }
}
