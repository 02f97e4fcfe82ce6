/*
 * Immutable holder of one native ad slot's resolved content. The constructor stores the package
 * name, icon, title, body and action texts, the star rating with its background, and the link to
 * open, and every field is final.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.drawable.Drawable;

/**
 * A RawAppInfo with its resources resolved: the drawables and texts a native ad slot shows.
 */
public final class NativeAppInfo {
    public final String packageName;
    public final Drawable iconDrawable;
    public final String tvTitle;
    public final String tvContent;
    public final String tvAction;
    /**
     * A boxed Double, so the rating may be null.
     */
    public final Double starCount;
    public final Drawable starBackground;
    public final String openUrl;

    public NativeAppInfo(String packageName, Drawable iconDrawable, String tvTitle, String tvContent, String tvAction, Double starCount, Drawable starBackground, String openUrl) {
        this.packageName = packageName;
        this.iconDrawable = iconDrawable;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvAction = tvAction;
        this.starCount = starCount;
        this.starBackground = starBackground;
        this.openUrl = openUrl;
    }
}
