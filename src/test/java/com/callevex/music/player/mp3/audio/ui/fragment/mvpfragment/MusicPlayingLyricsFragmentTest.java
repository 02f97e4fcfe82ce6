package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.addSong;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.idleUntil;
import static com.callevex.music.player.mp3.audio.FakeMediaStore.startMusicService;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.callevex.music.player.mp3.audio.FakeMediaStore;
import com.callevex.music.player.mp3.audio.databinding.ActivityEditLyricsBinding;
import com.callevex.music.player.mp3.audio.databinding.ActivityMusicPlayingBinding;
import com.callevex.music.player.mp3.audio.databinding.FragmentMusicPlayingLyricsBinding;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.MusicPlayingPlanAActivity;
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.WebLyricsActivity;
import com.callevex.music.player.mp3.audio.ui.dialog.DialogSearchLyrics;
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip;
import com.callevex.music.player.mp3.audio.ui.view.lyricviewx.LyricViewX;
import com.callevex.music.player.mp3.audio.view.BasePlaybackService;
import com.callevex.music.player.mp3.audio.view.PlayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * In the now-playing pager, the lyrics page of a playing song with an .lrc beside it shows its
 * lines and highlights the one at the play position; a drag that lets go on a line seeks the
 * service there; editing saves and the page shows the new text; a load cut off by leaving the
 * screen doesn't stop later ones from showing; the next song, which has no
 * lyrics, shows the empty state, whose search opens the web search for that song.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayingLyricsFragmentTest {

    static String lineText(LyricViewX view, int index) {
        return view.getLine(index).primaryText;
    }

    @Test
    public void lyricsPageShowsHighlightsSeeksAndEdits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        FakeMediaStore.install();
        File dir = Files.createTempDirectory("music").toFile();
        addSong(31, "My Song", new File(dir, "Song.mp3"));
        addSong(32, "Quiet Song", new File(dir, "Quiet.mp3"));
        Files.write(new File(dir, "Song.lrc").toPath(),
                "[00:00.00]Line one\n[00:01.00]Line two\n[00:02.50]Line three\n".getBytes(StandardCharsets.UTF_8));

        MusicPlayService service = startMusicService();
        service.getMainHandler().sendEmptyMessage(203);
        idleUntil(service::isPlayingNow);
        if (service.getPlayingSong().getId() != 31L) service.playAt(1 - service.getPlayer().getCurrentMediaItemIndex());
        idleUntil(() -> service.getPlayingSong().getId() == 31L);
        // Paused, the service's progress ticks come from the test.
        service.getPlayer().setPlayWhenReady(false);

        // The now-playing screen's second page is the lyrics page; it loads the .lrc beside the song.
        ActivityController<MusicPlayingPlanAActivity> hostController = Robolectric.buildActivity(MusicPlayingPlanAActivity.class).setup();
        MusicPlayingPlanAActivity host = hostController.get();
        ActivityMusicPlayingBinding screen = (ActivityMusicPlayingBinding) host.getViewBinding();
        screen.viewPager.setCurrentItem(1, false);
        idleUntil(() -> lyricsPage(host) != null && lyricsPage(host).getBinding() != null);
        MusicPlayingLyricsFragment page = lyricsPage(host);
        FragmentMusicPlayingLyricsBinding binding = page.getBinding();
        LyricViewX lyrics = binding.lyricsView;
        idleUntil(() -> lyrics.lyricLines.size() == 3 && binding.groupHaveLyrics.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.groupHaveLyrics.getVisibility());
        assertEquals("Line two", lineText(lyrics, 1));

        // The service's progress moves the highlight to the line playing.
        service.getPlayer().seekTo(1500L);
        BasePlaybackService.postProgressUpdate(service);
        idleUntil(() -> lyrics.getCurrentLine() == 1);
        assertEquals(1, lyrics.getCurrentLine());

        // Dragging the lines up to the end and letting go on the last line seeks the player there.
        long now = SystemClock.uptimeMillis();
        assertTrue(lyrics.getWidth() > 0);
        lyrics.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 2000f, 0));
        lyrics.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10f, 0f, 0));
        lyrics.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10f, 0f, 0));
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

        // Leaving the screen while a load runs and coming back: later results still show.
        page.getLyricsPresenter().lyricsListener.onSearching();
        hostController.pause().stop();
        hostController.start().resume();

        // The other song has no lyrics: the empty state; its search opens the web search.
        // Repeating one song, the other song stays the playing one should it end during the test.
        service.setPlayOrder(PlayMode.SINGLE);
        service.playAt(1 - service.getPlayer().getCurrentMediaItemIndex());
        idleUntil(() -> service.getPlayingSong().getId() == 32L);
        service.getPlayer().setPlayWhenReady(false);
        BasePlaybackService.postProgressUpdate(service);
        idleUntil(() -> binding.groupNoLyrics.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.groupNoLyrics.getVisibility());
        binding.btnSearchAgain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogSearchLyrics) page.searchDialog.getValue()).getBinding().btnSearch.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(WebLyricsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Quiet Song", web.getStringExtra(WebLyricsActivity.SONG_NAME));
        WebLyricsActivity webPage = Robolectric.buildActivity(WebLyricsActivity.class, web).setup().get();
        assertEquals("Quiet Song Artist lyrics", webPage.searchQuery());
        // The first page that starts shows the copy tip for five seconds.
        WebView webView = webPage.getViewBinding().webLyrics;
        shadowOf(webView).getWebViewClient().onPageStarted(webView, webPage.url, null);
        shadowOf(Looper.getMainLooper()).idle();
        PopDialogCopyTip tip = (PopDialogCopyTip) webPage.copyTipDialog.getValue();
        assertTrue(tip.popupWindow.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(tip.popupWindow.isShowing());
    }

    static MusicPlayingLyricsFragment lyricsPage(MusicPlayingPlanAActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicPlayingLyricsFragment) return (MusicPlayingLyricsFragment) f;
        }
        return null;
    }
}
