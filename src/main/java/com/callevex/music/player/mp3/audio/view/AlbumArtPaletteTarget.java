/*
 * Shows a loaded album-art bitmap in the target view, then starts colour work on that same bitmap
 * for one of three now-playing song fragments. The kind value fixed at construction picks the
 * fragment. Kind 0 goes to the circle fragment, which disposes its earlier progress listener
 * first. Kind 1 goes to the full fragment, which invokes the action stored on the previous
 * delivery and then stores a new one. Any other kind goes to the spectrum fragment. The fragment
 * field is cast to the matching subclass only when a bitmap arrives, so the kind and the fragment
 * must agree.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;

import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.MusicPlayingBaseFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongFullFragment;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongSpectrumFragment;

public final class AlbumArtPaletteTarget extends TargetBase {

    public final MusicPlayingBaseFragment fragment;
    /**
     * Branch selector for onBitmapReady: 0 is the circle fragment, 1 is the full fragment, any
     * other value is the spectrum fragment.
     */
    public final int kind;

    /**
     * Circle-fragment form; the parameter type guarantees that the cast in the kind 0 branch
     * succeeds.
     */
    public AlbumArtPaletteTarget(ImageView view, MusicPlayingSongCircleFragment fragment) {
        super(view, 0);
        this.kind = 0;
        this.fragment = fragment;
    }

    /**
     * General form; the fragment's runtime type must match kind, or onBitmapReady throws
     * ClassCastException when a bitmap arrives.
     */
    public AlbumArtPaletteTarget(MusicPlayingBaseFragment fragment, ImageView view, int kind) {
        super(view, 0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onBitmapReady(Object obj) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                setBitmap(bitmap);

                MusicPlayingSongCircleFragment musicPlayingSongCircleFragment = (MusicPlayingSongCircleFragment) this.fragment;

                // A null holder means no earlier listener exists; otherwise it is disposed before
                // new work starts for this bitmap.
                DisposableHolder disposableHolder = musicPlayingSongCircleFragment.progressListener;
                if (disposableHolder != null) {
                    disposableHolder.dispose();
                }

                CircleFragmentCallback circleFragmentCallback1 = new CircleFragmentCallback(musicPlayingSongCircleFragment, 0);
                CircleFragmentCallback circleFragmentCallback2 = new CircleFragmentCallback(musicPlayingSongCircleFragment, 1);

                // Two callbacks bound to the same fragment are wrapped in handlers with codes 3
                // and 4, and the third slot is passed as null.
                MusicLibrary.observeWithCallbacksDefaults(new BitmapWork(bitmap, 1), new ResultHandler(3, circleFragmentCallback1), null, new ResultHandler(4, circleFragmentCallback2), 20);
                return;
            case 1:
                Bitmap bitmap1 = (Bitmap) obj;
                setBitmap(bitmap1);

                MusicPlayingSongFullFragment musicPlayingSongFullFragment = (MusicPlayingSongFullFragment) this.fragment;

                // Holds the action stored by the previous kind 1 delivery, which wraps that
                // delivery's palette task and state; it is invoked before a new task starts.
                MainActionFunction mainActionFunction = musicPlayingSongFullFragment.bottomBgHolder;
                if (mainActionFunction != null) {
                    mainActionFunction.invoke();
                }

                FullFragmentCallback paletteCallback = new FullFragmentCallback(musicPlayingSongFullFragment, 0);
                // The same state object goes to the listener and to the stored action, so both
                // refer to this one run.
                TaskState taskState = new TaskState();

                PaletteResultListener paletteListener = new PaletteResultListener(paletteCallback, bitmap1, taskState);

                // Palette.Builder.generate runs extraction on an AsyncTask and delivers the result
                // to the listener on the main thread.
                AsyncTask<Bitmap, Void, Palette> generate = new Palette.Builder(bitmap1).generate(paletteListener);
                aE.n(generate, "generate(...)");
                // Kept on the fragment so the next bitmap delivery can invoke it before starting
                // its own task.
                musicPlayingSongFullFragment.bottomBgHolder = new MainActionFunction(6, generate, taskState);
                return;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                setBitmap(bitmap2);
                // Spectrum branch keeps no handle to the task, so a later delivery cannot reach
                // this one.
                new Palette.Builder(bitmap2).generate(new PaletteCallback(3, new SpectrumFragmentCallback((MusicPlayingSongSpectrumFragment) this.fragment, 0)));

        }
    }
}
