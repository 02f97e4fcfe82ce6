/*
 * Compresses a bitmap taken from a resource holder into a file. The format comes from the options,
 * or from the bitmap's alpha channel when no format is set, and the quality comes from the
 * options. When a byte array pool was supplied, the file stream is buffered through it. encode
 * returns true only when compression and the first close finish without an IOException.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements ResourceFileEncoder {
    /**
     * Defaults to 90 and is passed unchanged to Bitmap.compress as its quality argument, which
     * Android reads on a 0 to 100 scale.
     */
    public static final Option COMPRESSION_QUALITY = Option.memory(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    /**
     * The default is null, so encode picks the format from the bitmap's alpha channel unless a
     * caller sets this option.
     */
    public static final Option COMPRESSION_FORMAT = new Option("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, Option.EMPTY_UPDATER);
    public final ByteArrayPool arrayPool;

    public BitmapFileEncoder(ByteArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Bitmap bitmap = (Bitmap) ((ResourceHolder) data).get();
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) options.get(COMPRESSION_FORMAT);
        if (format == null) {
            // Keep transparency when the bitmap has an alpha channel
            if (bitmap.hasAlpha()) {
                format = Bitmap.CompressFormat.PNG;
            } else {
                format = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        SystemClock.elapsedRealtimeNanos();
        int quality = (Integer) options.get(COMPRESSION_QUALITY);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            ByteArrayPool pool = arrayPool;
            if (pool != null) {
                // The pool-backed stream buffers writes. With a null pool, compress writes
                // straight to the FileOutputStream.
                os = new PooledBufferedOutputStream(os, pool);
            }
            bitmap.compress(format, quality, os);
            // Closing inside the try means an IOException while flushing buffered bytes leaves
            // success false. The close in finally covers the paths where the exception came
            // earlier.
            os.close();
            success = true;
        } catch (IOException ignored) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(format);
            MainThreadPoster2.getByteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(COMPRESSION_FORMAT));
            bitmap.hasAlpha();
        }
        return success;
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return 2;
    }
}
