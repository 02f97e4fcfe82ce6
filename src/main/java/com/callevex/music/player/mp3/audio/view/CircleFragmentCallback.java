/*
 * Routes a single-argument callback into a circle-style song fragment. Colour values repaint the
 * root of the fragment's layout binding, and holder values are stored on the fragment. Which of
 * the two happens is fixed per instance by the mode given at construction.
 */
package com.callevex.music.player.mp3.audio.view;

import android.view.View;

import com.callevex.music.player.mp3.audio.databinding.LayoutMusicPlayingSongCircleBinding;
import com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment.music_playing.song.MusicPlayingSongCircleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One callback class that serves several fragment actions, chosen by mode. Modes 0 and 2 set the
 * root background colour. Mode 1, and any other value, stores a DisposableHolder as the fragment's
 * disposableHolder.
 */
public final class CircleFragmentCallback extends Lambda implements Function1 {
    /**
     * Chosen once in the constructor, so a given instance performs the same action on every call.
     */
    public final int mode;
    public final MusicPlayingSongCircleFragment fragment;

    /**
     * The int argument becomes the mode that selects the branch in invoke.
     */
    public CircleFragmentCallback(MusicPlayingSongCircleFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The argument must be a Number, otherwise the cast throws ClassCastException; its
                // int value is passed on as the colour int.
                int intValue = ((Number) obj).intValue();
                MusicPlayingSongCircleFragment circleFragment =
                        (MusicPlayingSongCircleFragment) this.fragment;
                LayoutMusicPlayingSongCircleBinding binding =
                        (LayoutMusicPlayingSongCircleBinding) circleFragment.binding;
                // When the fragment's binding is null the colour is dropped without error, and the
                // same happens if the root view is null.
                if (binding != null) {
                    View root = binding.getRoot();
                    if (root != null) {
                        root.setBackgroundColor(intValue);
                    }
                }

                // Unit is returned because the function contract needs an object result even
                // though the call only has side effects.
                return Unit.INSTANCE;
            case 1:
                // A null holder fails this check before disposableHolder is touched. A non-null
                // holder replaces the previous holder without disposing it here.
                DisposableHolder disposableHolder = (DisposableHolder) obj;
                Intrinsics.checkNotNull(disposableHolder, "dis");
                ((MusicPlayingSongCircleFragment) this.fragment).disposableHolder = disposableHolder;
                return Unit.INSTANCE;
            case 2:
                // Same handling as mode 0: Number argument, colour applied to the binding root
                // only when binding and root are both non-null.
                int intValue2 = ((Number) obj).intValue();

                MusicPlayingSongCircleFragment playingFragment =
                        (MusicPlayingSongCircleFragment) this.fragment;
                LayoutMusicPlayingSongCircleBinding binding2 =
                        (LayoutMusicPlayingSongCircleBinding) playingFragment.binding;
                if (binding2 != null) {
                    View root = binding2.getRoot();
                    if (root != null) {
                        root.setBackgroundColor(intValue2);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Every mode other than 0, 1 and 2 lands here and acts like mode 1, including the
                // null check that fails before the field is written.
                DisposableHolder holder = (DisposableHolder) obj;
                Intrinsics.checkNotNull(holder, "dis");
                ((MusicPlayingSongCircleFragment) this.fragment).disposableHolder = holder;
                return Unit.INSTANCE;
        }
    }
}
