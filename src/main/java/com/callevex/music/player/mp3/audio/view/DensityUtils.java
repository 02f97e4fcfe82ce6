package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.localmusic.bean.Song;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Image and screen-density helpers. */
public final class DensityUtils {
    private DensityUtils() {
    }

    /**
     * Loads the song's album cover as a bitmap of size x size (Integer.MIN_VALUE: the original
     * size) and hands it to onLoaded, or calls onFailed when there is none.
     */
    public static void loadSongCover(Context context, Song song, int size, Function1 onLoaded, Function0 onFailed, Object options) {
        int s = size == Integer.MIN_VALUE ? com.bumptech.glide.request.target.Target.SIZE_ORIGINAL : size;
        Glide.with(context.getApplicationContext()).asBitmap().load(song.getAlbumArtUri()).into(new CustomTarget<Bitmap>(s, s) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onLoaded.invoke(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onFailed.invoke();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** dp in pixels on this device's screen, rounded. */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
