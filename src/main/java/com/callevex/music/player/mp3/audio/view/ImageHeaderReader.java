/*
 * Describes a rewindable image source that reports its Glide image type and orientation and
 * decodes a bitmap with the given options.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageHeaderReader {
   Bitmap decodeBitmap(BitmapFactory.Options options);

   ImageHeaderParser.ImageType getImageType() throws IOException;

   int getOrientation() throws IOException;

   void rewind();
}
