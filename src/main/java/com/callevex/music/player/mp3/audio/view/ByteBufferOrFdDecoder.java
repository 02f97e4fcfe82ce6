/*
 * Adapts an ImageDownsampler to two kinds of source, chosen by the mode field. Mode 0 takes a
 * ByteBuffer and any other mode takes a ParcelFileDescriptor. handles decides whether a source is
 * accepted. decode wraps the source in a ConverterRegistry built from the downsampler's parsers
 * and array pool, then delegates to decodeScaled with no callbacks.
 */
package com.callevex.music.player.mp3.audio.view;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferOrFdDecoder implements SourceDecoder {
    @NonNull public final ImageDownsampler decoder;
    /**
     * Fixed at construction. decode casts the source to the type for this mode, so passing the
     * other kind throws ClassCastException.
     */
    public final int mode;

    public ByteBufferOrFdDecoder(@NonNull ImageDownsampler decoder, int mode) {
        this.mode = mode;
        this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
        switch (mode) {
            case 0:
                // Mode 0 accepts every source without looking at it or at the options.
                return true;
            default:
                ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) source;
                // The size limit is 512 * 1024 * 1024 = 536,870,912 bytes, and a descriptor of
                // exactly that size still passes. A Robolectric fingerprint makes this branch
                // return false whatever the manufacturer or size.
                String manufacturer = Build.MANUFACTURER;
                // Large descriptors are refused on the listed manufacturers
                return (!"".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || fileDescriptor.getStatSize() <= 512 * 1024 * 1024)
                        && !"robolectric".equals(Build.FINGERPRINT);
        }
    }

    @Override
    public DecodedResource decode(
            @NonNull Object source,
            int width,
            int height,
            @NonNull DecodeOptions options)
            throws IOException {
        switch (mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                // ByteBuffer sources use the four-argument ConverterRegistry constructor, while
                // the descriptor path below uses the three-argument one.
                return decoder.decodeScaled(
                        new ConverterRegistry(
                                byteBuffer,
                                decoder.parsers,
                                decoder.arrayPool, 15),
                        width,
                        height,
                        options,
                        ImageDownsampler.NO_CALLBACKS);
            default:
                ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) source;
                return decoder.decodeScaled(
                        new ConverterRegistry(fileDescriptor, decoder.parsers, decoder.arrayPool),
                        width,
                        height,
                        options,
                        ImageDownsampler.NO_CALLBACKS);
        }
    }
}
