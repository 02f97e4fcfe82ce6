/*
 * Loads four videos into VideoStore, three with a watch time and one with 0, then builds
 * VideoHistoryActivity and compares its adapter list, which mixes day header strings with Video
 * objects taken from VideoStore's map. It then clicks select, select-all and delete in that order
 * and checks that the screen finishes and every stored video's history time is 0.
 */
package com.callevex.music.player.mp3.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.basic.localmusic.bean.Video;
import com.callevex.music.player.mp3.audio.view.VideoStore;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Two videos watched today and one yesterday (and one never watched) are listed under "Today" and
 * "Yesterday"; selecting all and deleting takes them out of the history and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryActivityTest {

    private static Video video(long id, long watchedAt) {
        // When watchedAt is 0 both time arguments are 0, which keeps video 4 out of the list
        // expected below.
        return new Video(id, "v" + id + ".mp4", "/videos/v" + id + ".mp4", "/videos", 60000L, 1024L, "1280x720",
            id, false, watchedAt > 0 ? 30000L : 0L, watchedAt, 0);
    }

    @Test
    public void groupsByDayAndDeletesTheSelection() {
        long now = System.currentTimeMillis();
        // One hour before the start of today always falls yesterday, whatever time the test runs.
        long yesterday = VideoHistoryActivity.startOfDay(now) - 3600_000L;
        VideoStore.INSTANCE.setVideos(Arrays.asList(video(1, now), video(2, now - 1000), video(3, yesterday), video(4, 0)));

        VideoHistoryActivity activity = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        // Within a day the newer video comes first (1 before 2), and video 4 is absent.
        assertEquals(Arrays.asList("Today", VideoStore.INSTANCE.getVideoMap().get(1L), VideoStore.INSTANCE.getVideoMap().get(2L),
            "Yesterday", VideoStore.INSTANCE.getVideoMap().get(3L)), activity.getDetailAdapter().getList());

        activity.getBinding().tvSelect.performClick();
        activity.getBinding().viewSelectAll.performClick();
        // Select-all counts only the three videos, not the two header rows.
        assertEquals(3, activity.getDetailAdapter().getSelectedItems().size());
        activity.getBinding().tvDelete.performClick();

        assertTrue(activity.isFinishing());
        for (Video video : VideoStore.INSTANCE.getAllVideos()) assertEquals(0L, video.getHistoryTime());
    }
}
