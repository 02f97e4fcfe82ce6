/*
 * Decodes GIF bytes held in a ByteBuffer into an animated drawable. handles accepts a source only
 * when animation is not disabled and the header parsers report a GIF. decode takes a parse state
 * from a shared pool, resets it over a read-only little-endian view of the bytes, and passes it to
 * decodeGif, which reads the header, picks a sample size and bitmap config, and decodes the first
 * frame. The state goes back to the pool in every case, including when decoding throws.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteBufferGifDecoder implements ResourceDecoder {
    /**
     * Static pools shared by every decoder instance, so parse states made by one instance can be
     * reused by another.
     */
    public static final MusicLibrary sharedBitmapPool = new MusicLibrary(19);
    public static final MultiTypeHolder sharedDecoderPool = new MultiTypeHolder(2);
    public final Context appContext;
    public final ArrayList parsers;
    public final MusicLibrary bitmapPool;
    public final AdIds frameLoaderFactory;
    public final MultiTypeHolder decoderPool;

    public ByteBufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        MusicLibrary sharedBitmapPool = ByteBufferGifDecoder.sharedBitmapPool;
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        // The bitmapPool argument only reaches frameLoaderFactory; this field always holds the
        // static shared pool.
        this.bitmapPool = sharedBitmapPool;
        this.frameLoaderFactory = new AdIds(bitmapPool, arrayPool, false, 23);
        this.decoderPool = sharedDecoderPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // Both conditions must hold: a GIF whose caller disabled animation is refused, and so is
        // any non-GIF even with animation on.
        return !((Boolean) options.get(DecodeOptions.DISABLE_ANIMATION)).booleanValue() && (CommonUtils.getType(this.parsers, (ByteBuffer) source) == ImageHeaderParser$ImageType.GIF);
    }

    @Override
    public final DecodeResult decode(Object source, int width, int height, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        MultiTypeHolder pool = this.decoderPool;
        GifState state;
        // Taking a state and resetting it happen under the pool lock, so two threads never get the
        // same state; a fresh one is made when the pool is empty.
        synchronized (pool) {
            GifState pooled = (GifState) ((ArrayDeque) pool.items).poll();
            state = pooled == null ? new GifState() : pooled;
            state.buffer = null;
            Arrays.fill(state.block, (byte) 0);
            state.header = new GifHeader();
            state.blockSize = 0;
            // A read-only view rewound to 0 lets parsing move its own position without touching
            // the caller's buffer; GIF stores multi-byte fields little-endian.
            ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            state.buffer = readOnlyBuffer;
            ((Buffer) readOnlyBuffer).position(0);
            state.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return this.decodeGif(byteBuffer, width, height, state, options);
        } finally {
            // Recycling in finally returns the state even when decodeGif throws or returns null.
            this.decoderPool.recycle(state);
        }
    }

    public final GifDecodeResult decodeGif(ByteBuffer byteBuffer, int width, int height, GifState state, Options options) {
        int timeBase = LogTime.timeBase;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = state.parseHeader();
            // No frames or a nonzero parse status means no result, and the caller gets null.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            Bitmap.Config config = options.get(DecodeOptions.BITMAP_FORMAT) == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Picks the largest power of two that still keeps the image at least as large as the
            // target; for a 400x300 GIF and a 100x100 target, min(3, 4) = 3, highestOneBit gives
            // 2, so every second pixel is kept.
            int scale = Math.min(header.height / height, header.width / width);
            // When the target is larger than the image the ratio is 0, and max keeps the sample
            // size at 1.
            int sampleSize = Math.max(1, scale == 0 ? 0 : Integer.highestOneBit(scale));
            AdIds frameLoaderFactory = this.frameLoaderFactory;
            GifDecoder decoder = new GifDecoder(frameLoaderFactory, header, byteBuffer, sampleSize);
            decoder.setBitmapConfig(config);
            // Moves the frame index forward by one, wrapping at frameCount, so getNextFrame reads
            // the frame at that index.
            decoder.currentFrame = ((decoder.currentFrame + 1) % decoder.header.frameCount);
            Bitmap firstFrame = decoder.getNextFrame();
            // If the first frame cannot be produced, no drawable is built.
            if (firstFrame == null) {
                return null;
            }
            com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(this.appContext);
            GifFrameLoader frameLoader = new GifFrameLoader(glide, decoder, width, height, firstFrame);
            GifDrawable drawable = new GifDrawable(new GifFrameHolder(frameLoader));
            return new GifDecodeResult(drawable, 0);
        } finally {
            // The elapsed time is only sampled again when verbose logging is on for this tag.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
