/*
 * Serves as a table of parameterless factories: each static constant is one instance carrying a
 * selector, and invoke switches on that selector to build its result. The results fall into a few
 * groups: string arrays of column names, plain objects, a repeating animator, theme skins pairing
 * a key with two drawable ids, a list built from a span, and a listener registry. Every call
 * builds a fresh object and nothing is cached in this class, so callers that need one shared
 * instance must keep the result themselves.
 */
package com.callevex.music.player.mp3.audio.view;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.billing.vip.ListenerRegistry;

public final class LazyResourceFactory extends LambdaBase2 implements Function0 {
    public static final LazyResourceFactory ALBUM_ART_PROJECTION;
    public static final LazyResourceFactory ALBUM_ID_PROJECTION;
    public static final LazyResourceFactory ALBUM_LIST_PROJECTION;
    public static final LazyResourceFactory ARTIST_PROJECTION;
    public static final LazyResourceFactory DEFAULT_SKIN;
    public static final LazyResourceFactory EMPTY_HOLDER;
    public static final LazyResourceFactory EMPTY_PROJECTION;
    public static final LazyResourceFactory LASER_SKIN;
    public static final LazyResourceFactory LOCK_A;
    public static final LazyResourceFactory LOCK_B;
    public static final LazyResourceFactory LOCK_C;
    public static final LazyResourceFactory PULSE_ANIMATOR;
    public static final LazyResourceFactory SCAN_LIST;
    public static final LazyResourceFactory SONG_PROJECTION;
    public static final LazyResourceFactory STARRY_SKY_SKIN;
    public static final LazyResourceFactory SUNSET_SKIN;
    public static final LazyResourceFactory WIZARD_OF_OZ_SKIN;
    /**
     * Selector read by invoke; the constants use 0 to 16, and any value outside 0 to 15 reaches
     * the default branch.
     */
    public final int $api;

    static {
        // The selector, not the field name, decides what a constant returns, so swapping these
        // pairs changes behavior; the first argument, 0 for every constant here, only goes to the
        // superclass.
        LazyResourceFactory lazyResourceFactory = new LazyResourceFactory(0, 0);
        ALBUM_LIST_PROJECTION = lazyResourceFactory;
        LazyResourceFactory lazyResourceFactory2 = new LazyResourceFactory(0, 1);
        ARTIST_PROJECTION = lazyResourceFactory2;
        LazyResourceFactory lazyResourceFactory3 = new LazyResourceFactory(0, 2);
        ALBUM_ART_PROJECTION = lazyResourceFactory3;
        LazyResourceFactory lazyResourceFactory4 = new LazyResourceFactory(0, 3);
        SONG_PROJECTION = lazyResourceFactory4;
        LazyResourceFactory lazyResourceFactory5 = new LazyResourceFactory(0, 4);
        EMPTY_PROJECTION = lazyResourceFactory5;
        LazyResourceFactory lazyResourceFactory6 = new LazyResourceFactory(0, 5);
        ALBUM_ID_PROJECTION = lazyResourceFactory6;
        LazyResourceFactory lazyResourceFactory7 = new LazyResourceFactory(0, 6);
        LOCK_A = lazyResourceFactory7;
        LazyResourceFactory lazyResourceFactory8 = new LazyResourceFactory(0, 7);
        LOCK_B = lazyResourceFactory8;
        LazyResourceFactory lazyResourceFactory9 = new LazyResourceFactory(0, 8);
        LOCK_C = lazyResourceFactory9;
        LazyResourceFactory lazyResourceFactory10 = new LazyResourceFactory(0, 9);
        PULSE_ANIMATOR = lazyResourceFactory10;
        LazyResourceFactory lazyResourceFactory11 = new LazyResourceFactory(0, 10);
        DEFAULT_SKIN = lazyResourceFactory11;
        LazyResourceFactory lazyResourceFactory12 = new LazyResourceFactory(0, 11);
        LASER_SKIN = lazyResourceFactory12;
        LazyResourceFactory lazyResourceFactory13 = new LazyResourceFactory(0, 12);
        STARRY_SKY_SKIN = lazyResourceFactory13;
        LazyResourceFactory lazyResourceFactory14 = new LazyResourceFactory(0, 13);
        SUNSET_SKIN = lazyResourceFactory14;
        LazyResourceFactory lazyResourceFactory15 = new LazyResourceFactory(0, 14);
        WIZARD_OF_OZ_SKIN = lazyResourceFactory15;
        LazyResourceFactory lazyResourceFactory16 = new LazyResourceFactory(0, 15);
        SCAN_LIST = lazyResourceFactory16;
        LazyResourceFactory lazyResourceFactory17 = new LazyResourceFactory(0, 16);
        EMPTY_HOLDER = lazyResourceFactory17;
    }

    public LazyResourceFactory(int i, int i2) {
        super(i);
        this.$api = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.$api) {
            case 0:
                // Cases 0 to 5 return new column-name arrays of different lengths, from nine names
                // for case 3 down to the single album_id of case 5.
                return new String[]{"", "album", "artist_id", "artist", "numsongs", "minyear"};
            case 1:
                return new String[]{"", "artist", "number_of_tracks", "number_of_albums"};
            case 2:
                return new String[]{"", "_data", "album_id"};
            case 3:
                return new String[]{"", "title", "artist_id", "artist", "album_id", "album", "duration", "track", "date_added"};
            case 4:
                return new String[]{""};
            case 5:
                return new String[]{"album_id"};
            case 6:
                // Cases 6 to 8 return stateless objects whose only use is their identity, and each
                // call gives a different one.
                return new Object();
            case 7:
                return new Object();
            case 8:
                return new Object();
            case 9:
                // Five evenly spaced keyframes over 2000 ms with linear timing give four 500 ms
                // legs, so the value reaches 1 at 500 ms and 1500 ms and is 0 at the start, middle
                // and end; the animator is returned unstarted.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f, 1.0f, 0.0f);
                ofFloat.setDuration(2000L);
                ofFloat.setInterpolator(new LinearInterpolator());
                return ofFloat;
            case 10:
                // Cases 10 to 14 differ only in the key string and the two drawable ids passed to
                // ThemeSkin.
                return new ThemeSkin("", com.callevex.music.player.mp3.audio.R.drawable.skin_bg_activity, com.callevex.music.player.mp3.audio.R.drawable.skin_pic_main_page_style);
            case 11:
                return new ThemeSkin("laser", com.callevex.music.player.mp3.audio.R.drawable.skin_bg_activity_laser, com.callevex.music.player.mp3.audio.R.drawable.skin_pic_main_page_style_laser);
            case 12:
                return new ThemeSkin("starry_sky", com.callevex.music.player.mp3.audio.R.drawable.skin_bg_activity_starry_sky, com.callevex.music.player.mp3.audio.R.drawable.skin_pic_main_page_style_starry_sky);
            case 13:
                return new ThemeSkin("sunset", com.callevex.music.player.mp3.audio.R.drawable.skin_bg_activity_sunset, com.callevex.music.player.mp3.audio.R.drawable.skin_pic_main_page_style_sunset);
            case 14:
                return new ThemeSkin("the_wizard_of_oz", com.callevex.music.player.mp3.audio.R.drawable.skin_bg_activity_the_wizard_of_oz, com.callevex.music.player.mp3.audio.R.drawable.skin_pic_main_page_style_the_wizard_of_oz);
            case 15:
                // The list's contents follow from RangeUtils.toList applied to the span with
                // bounds 10 and 17.
                return RangeUtils.toList(new IntSpan(10, 17));
            default:
                // Selector 16, used by EMPTY_HOLDER, lands here along with any unknown selector.
                return new ListenerRegistry<>();
        }
    }
}
