/*
 * Static one-line helpers over Android framework calls, each filling in fixed arguments such as
 * zero offsets, default spacing or a null handler.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextPaint;

public
abstract
class PlatformCompat
{
    public static
    StaticLayout.Builder disableIncludePad(StaticLayout.Builder builder)
    {
        // Turns off the extra top and bottom padding the layout would otherwise add for tall
        // glyphs.
        return builder.setIncludePad(false);
    }



    public static
    int checkReadExternalStorage(Context context)
    {
        // Returns the platform grant or deny constant; callers compare it against PackageManager
        // values.
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }



    public static
    int checkWriteExternalStorage(Context context)
    {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }



    public static
    int checkReadMediaImages(Context context)
    {
        return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
    }



    public static
    StaticLayout.Builder setDefaultLineSpacing(StaticLayout.Builder builder)
    {
        // Zero extra spacing and a multiplier of 1 keep the font's own line height.
        return builder.setLineSpacing(0f, 1f);
    }



    public static
    StaticLayout.Builder obtainStaticLayoutBuilder(String s, int bufferLength, TextPaint textPaint,
                                                   int maxWidth)
    {
        // Lays out characters 0 to bufferLength, so bufferLength must not exceed s.length().
        return StaticLayout.Builder.obtain(s, 0, bufferLength, textPaint, maxWidth);
    }



    public static
    void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri)
    {
        builder.setMediaUri(uri);
    }



    public static
    Icon createIconWithData(byte[] data, int length)
    {
        // Reads length bytes from offset 0, so length must not exceed data.length.
        return Icon.createWithData(data, 0, length);
    }



    public static
    void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder)
    {
        builder.detectResourceMismatches();
    }



    public static
    void setKeyStatusChangeListener(MediaDrm mediaDrm, MediaDrm.OnKeyStatusChangeListener listener)
    {
        // Passing a null handler leaves the choice of callback thread to MediaDrm.
        mediaDrm.setOnKeyStatusChangeListener(listener, null);
    }
}
