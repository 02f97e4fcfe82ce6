/*
 * Runs one pass per cover style, each feeding the same bitmap twice through a fresh
 * ArtworkPaletteCallback. Each pass captures what the page keeps after the first cover, then
 * checks its state after the second. The Circle page keeps a DisposableHolder and the Full page
 * keeps a PaletteTaskCancel.
 */
package com.callevex.music.player.mp3.audio.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A cover reaching the Circle or Full cover style's target is shown, its colour work is started
 * and kept by the page, and the next cover drops the previous cover's work.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtworkPaletteCallbackTest {
    @Test
    public void nextCoverDropsThePreviousCoversWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A tiny bitmap is enough, because the asserts check only that this same object reaches
        // the view and what the page keeps, not any colours taken from it.
        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        ImageView circleView = new ImageView(activity);
        MusicPlayingSongCircleFragment circle = new MusicPlayingSongCircleFragment();
        new ArtworkPaletteCallback(circleView, circle).onResourceReady(cover, null);
        assertSame(cover, ((BitmapDrawable) circleView.getDrawable()).getBitmap());
        // The holder is captured before the second cover arrives, so the later check sees the
        // first cover's work even if the page swaps in a new holder.
        DisposableHolder firstWork = circle.disposableHolder;
        assertNotNull("the colour work is kept", firstWork);
        new ArtworkPaletteCallback(circleView, circle).onResourceReady(cover, null);
        assertTrue("the previous colour work is dropped", firstWork.disposable.isDisposed());

        ImageView fullView = new ImageView(activity);
        MusicPlayingSongFullFragment full = new MusicPlayingSongFullFragment();
        // The Full style goes through the other constructor, with the page first and the view
        // third; the second callback below repeats the same arguments.
        new ArtworkPaletteCallback(full, null, fullView, 1).onResourceReady(cover, null);
        assertSame(cover, ((BitmapDrawable) fullView.getDrawable()).getBitmap());
        PaletteTaskCancel firstPalette = full.paletteTask;
        assertNotNull("the palette task is kept", firstPalette);
        new ArtworkPaletteCallback(full, null, fullView, 1).onResourceReady(cover, null);
        // Cancellation is read from the flag on the task's argument, not from the task object
        // itself.
        assertTrue("the previous palette is cancelled", firstPalette.argument.cancelled);
    }
}
