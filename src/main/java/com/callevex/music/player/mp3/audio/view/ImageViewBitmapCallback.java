/*
 * Receives a Bitmap and shows it in the held ImageView through a task handed to MainThread. A null
 * view turns the call into a no-op.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewBitmapCallback extends LambdaBase2 implements ex {
    final ImageView imageView;

    public ImageViewBitmapCallback(ImageView view) {
        super(1);
        this.imageView = view;
    }

    /**
     * Sets the bitmap directly without any thread hop, so the caller must already be on the UI
     * thread, as Android views require.
     */
    public static void setBitmapOnView(ImageView view, Bitmap bitmap) {
        applyBitmap(view, bitmap);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the input and delegates to the typed overload, then returns the unit value that
        // the interface expects.
        invoke((Bitmap) obj);
        return gh0.a;
    }


    private static final void applyBitmap(ImageView imageView, Bitmap bitmap) {
        aE.o(bitmap, "$it");
        imageView.setImageBitmap(bitmap);
    }

    public final void invoke(final Bitmap bitmap) {
        aE.o(bitmap, "it");
        final ImageView imageView = this.imageView;
        // The view is fixed at construction, so a null view stays a no-op for every call.
        if (imageView != null) {
            MainThread.INSTANCE.runOnUiThread(new ImageBitmapTask(imageView, bitmap, 1));
        }
    }
}
