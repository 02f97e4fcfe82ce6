/*
 * Drives the add-to-playlist activity under Robolectric against a fake media store, then reads the
 * resulting Room tables to check what it stored. The helper idle pumps the main looper in small
 * steps so work done on other threads can post back. The helper offMain runs each DAO read on a
 * separate thread. The single test runs two activities in turn: the second reuses the list id read
 * after the first, so the first part must pass before the second can mean anything.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.basic.localmusic.bean.Song;
import com.basic.localmusic.bean.SongList;
import com.callevex.music.player.mp3.audio.databinding.PopDialogInputNameBinding;
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The add-to-playlist screen started with one song: a new list named "x" gets it (an empty name
 * makes none); started with another song, a tap on the existing list adds that song there.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMusic2SongListActivityTest {

    /**
     * Each round moves the main looper's clock on by 20 ms and then sleeps 10 ms of real time, so
     * background work can finish and post results for the next round to run; 20 rounds give 400 ms
     * of looper time.
     */
    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** Room refuses the main thread: the test reads the database from another one. */
    static <T> T offMain(Callable<T> read) throws Exception {
        // Each call makes a new single-thread executor; get() blocks the test until the read
        // returns and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    @Test
    public void newPlaylistGetsTheSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FakeMediaStore.install();
        addSong(21, "Song");
        ArrayList<Song> songs = new ArrayList<>();
        songs.add(new Song(21L));
        Intent intent = new Intent(app, AddMusic2SongListActivity.class).putParcelableArrayListExtra(AddMusic2SongListActivity.EXTRA_DATA, songs);
        ActivityController<AddMusic2SongListActivity> controller = Robolectric.buildActivity(AddMusic2SongListActivity.class, intent).setup();
        AddMusic2SongListActivity activity = controller.get();

        activity.getViewBinding().layoutCreateSongList.getRoot().performClick();
        PopDialogInputNameBinding dialog = activity.getInputDialog().requireBinding();
        // A name of only spaces must leave Done disabled; the click below checks that tapping it
        // anyway saves nothing.
        dialog.etName.setText("  ");
        assertFalse(dialog.tvDone.isEnabled());
        dialog.tvDone.performClick();
        idle(20);
        MusicModel model = new MusicModel(app);
        // An empty result after the idle rounds shows the blank name created no list.
        assertTrue(offMain(() -> model.getSongListDao().getSongLists(app, false)).isEmpty());

        dialog.etName.setText("x");
        dialog.tvDone.performClick();
        // The activity finishing is the sign the save is done, so the reads below run only after
        // it.
        idleUntil(activity::isFinishing);
        List<SongList> lists = offMain(() -> model.getSongListDao().getSongLists(app, false));
        assertEquals(1, lists.size());
        assertEquals("x", lists.get(0).getName());
        // The new list holds exactly song 21, the one passed in the extra.
        assertEquals(List.of(21L), offMain(() -> model.getSongListSongDao().getSongIds(lists.get(0).getId())));
        assertTrue(activity.isFinishing());

        // Another song goes to the existing list: its row adds it there.
        addSong(22, "Song");
        // This replaces the element of the same ArrayList, so the extra below carries only song
        // 22.
        songs.set(0, new Song(22L));
        // new Intent(intent) copies the first intent's target; only the song extra is replaced.
        AddMusic2SongListActivity second = Robolectric.buildActivity(AddMusic2SongListActivity.class, new Intent(intent).putParcelableArrayListExtra(AddMusic2SongListActivity.EXTRA_DATA, songs)).setup().get();
        RecyclerView rv = second.getViewBinding().rvDataList;
        // The adapter fills asynchronously; rows exist only once it reports an item.
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        // RecyclerView creates no child views until it is measured and laid out, so getChildAt(0)
        // would be null without this 1000x1000 pass; the only row is the list "x".
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(0).performClick();
        idleUntil(second::isFinishing);
        // The existing list keeps 21 and gets 22 after it.
        assertEquals(List.of(21L, 22L), offMain(() -> model.getSongListSongDao().getSongIds(lists.get(0).getId())));
    }
}
