/*
 * Lets a bitmap transformation run on drawable resources for Glide. The drawable is converted to a
 * bitmap resource through the BitmapStore taken from the Glide instance, the wrapped
 * transformation is applied, and the result is wrapped back as a drawable resource. Equality, the
 * hash code and the disk cache key all delegate to the wrapped transformation alone, so two
 * instances that differ only in failOnUnsupported count as equal.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements ResourceTransformation {
    public final ResourceTransformation wrapped;
    /**
     * When true, a drawable that cannot be converted raises IllegalArgumentException; when false,
     * the input resource is returned untouched.
     */
    public final boolean failOnUnsupported;

    public DrawableBitmapTransformation(ResourceTransformation wrapped, boolean failOnUnsupported) {
        this.wrapped = wrapped;
        this.failOnUnsupported = failOnUnsupported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            return wrapped.equals(((DrawableBitmapTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public final ImageResource transform(AppContext context, ImageResource toTransform, int width, int height) {
        BitmapStore bitmapStore = com.bumptech.glide.Glide.get(context).a;
        Drawable drawable = (Drawable) toTransform.get();
        WrappedResource converted = DrawableConverter.toBitmapResource(bitmapStore, drawable, width, height);
        if (converted != null) {
            ImageResource transform = wrapped.transform(context, converted, width, height);
            // If the wrapped transformation returned the converted resource itself, nothing
            // changed. That intermediate is then recycled, and the original drawable resource is
            // returned instead of a new wrapper.
            if (!transform.equals(converted)) {
                Resources resources = context.getResources();
                return new WrappedResource(resources, transform);
            }
            transform.recycle();
            return toTransform;
        }
        if (!failOnUnsupported) {
            return toTransform;
        }
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
