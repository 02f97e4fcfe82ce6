/*
 * Provides a fixed set of no-argument factories that build default values on demand. The first
 * factory returns an anti-aliased Paint, indexes 1 to 28 return a SortPreferenceEntry pairing a
 * key string with its default, and the last returns Unit. Every constant is an instance of this
 * one class and differs only by index, which invoke switches on. Nothing is cached, so each invoke
 * creates a new object.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Paint;

public final class PreferenceKey extends Lambda implements Function0 {
    /**
     * The only factory that yields a Paint rather than an entry; ANTI_ALIAS_FLAG smooths
     * everything drawn with it.
     */
    public static final PreferenceKey PAINT = new PreferenceKey(0, 0);
    public static final PreferenceKey EQ_PRESET_SORT = new PreferenceKey(0, 1);
    public static final PreferenceKey FIRST_INSTALL_TIME = new PreferenceKey(0, 2);
    public static final PreferenceKey FIRST_OPEN_AD_RATING_TIME = new PreferenceKey(0, 3);
    public static final PreferenceKey FIRST_SHOW_SUB_EXPLORE_TIME = new PreferenceKey(0, 4);
    public static final PreferenceKey HAD_RATED_ON_DAY1 = new PreferenceKey(0, 5);
    public static final PreferenceKey HAD_RATED_ON_DAY2 = new PreferenceKey(0, 6);
    public static final PreferenceKey HAD_RATED_ON_DAY7 = new PreferenceKey(0, 7);
    public static final PreferenceKey HAD_USED_EQ = new PreferenceKey(0, 8);
    public static final PreferenceKey HIDE_FOLDER_ID_LIST = new PreferenceKey(0, 9);
    public static final PreferenceKey IS_USER_CLICK_GOOD = new PreferenceKey(0, 10);
    public static final PreferenceKey LAST_OPEN_AD_RATING_TIME = new PreferenceKey(0, 11);
    public static final PreferenceKey LAST_SHOW_SUB_EXPLORE_TIME = new PreferenceKey(0, 12);
    public static final PreferenceKey MY_PLAYLIST_CREATE_COUNT = new PreferenceKey(0, 13);
    public static final PreferenceKey NEW_USER_NOT_RATED = new PreferenceKey(0, 14);
    public static final PreferenceKey NEW_USER_SWITCH_MUSIC_COUNT = new PreferenceKey(0, 15);
    public static final PreferenceKey NO_PLAYED_MUSIC = new PreferenceKey(0, 16);
    public static final PreferenceKey PLAY_LAST_ONE_TO_END = new PreferenceKey(0, 17);
    public static final PreferenceKey PLAY_TOGETHER_WITH_OTHER_APPS = new PreferenceKey(0, 18);
    public static final PreferenceKey PLAYER_THEME = new PreferenceKey(0, 19);
    public static final PreferenceKey REDUCE_VOLUME_WHEN_NOTIFICATION = new PreferenceKey(0, 20);
    public static final PreferenceKey SECOND_OPEN_AD_RATING_TIME = new PreferenceKey(0, 21);
    public static final PreferenceKey SHOW_LYRICS_BUBBLE = new PreferenceKey(0, 22);
    public static final PreferenceKey SLEEP_TIME_CUSTOM_TIME = new PreferenceKey(0, 23);
    public static final PreferenceKey SLEEP_TIME_TYPE = new PreferenceKey(0, 24);
    public static final PreferenceKey THIRD_OPEN_AD_RATING_TIME = new PreferenceKey(0, 25);
    public static final PreferenceKey USER_HAD_INTO_SETTING = new PreferenceKey(0, 26);
    public static final PreferenceKey USER_IS_VIP_LAST_IN_APP = new PreferenceKey(0, 27);
    public static final PreferenceKey USER_LAST_MAIN_SHOW_PAGE = new PreferenceKey(0, 28);
    public static final PreferenceKey FALLBACK = new PreferenceKey(0, 29);
    /**
     * The constants use indexes 0 to 29 in declaration order. An index with no matching case falls
     * to the default branch, so a new constant needs its own case to yield an entry.
     */
    public final int index;

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return new Paint(Paint.ANTI_ALIAS_FLAG);
            case 1:
                return new SortPreferenceEntry("EQ_PRESET_SORT", "");
            case 2:
                return new SortPreferenceEntry("FIRST_INSTALL_TIME", Long.valueOf(0));
            case 3:
                // Key strings are passed exactly as written, so cases 3, 21 and 25 use text whose
                // case differs from their constant names. Editing that text changes the key passed
                // to the entry.
                return new SortPreferenceEntry("First_OPEN_AD_RATING_TIME", Long.valueOf(0));
            case 4:
                return new SortPreferenceEntry("FIRST_SHOW_SUB_EXPLORE_TIME", Long.valueOf(0));
            case 5:
                return new SortPreferenceEntry("HAD_RATED_ON_DAY1", Boolean.FALSE);
            case 6:
                return new SortPreferenceEntry("HAD_RATED_ON_DAY2", Boolean.FALSE);
            case 7:
                return new SortPreferenceEntry("HAD_RATED_ON_DAY7", Boolean.FALSE);
            case 8:
                return new SortPreferenceEntry("HAD_USED_EQ", Boolean.FALSE);
            case 9:
                return new SortPreferenceEntry("HIDE_FOLDER_ID_LIST", "");
            case 10:
                return new SortPreferenceEntry("IS_USER_CLICK_GOOD", Boolean.FALSE);
            case 11:
                return new SortPreferenceEntry("LAST_OPEN_AD_RATING_TIME", Long.valueOf(0));
            case 12:
                return new SortPreferenceEntry("LAST_SHOW_SUB_EXPLORE_TIME", Long.valueOf(0));
            case 13:
                // The playlist counter starts at 1, whereas the other integer counts here start at
                // 0.
                return new SortPreferenceEntry("MY_PLAYLIST_CREATE_COUNT", Integer.valueOf(1));
            case 14:
                // Cases 14, 16, 20 and 22 are the only ones here with a literal true default.
                return new SortPreferenceEntry("NEW_USER_NOT_RATED", Boolean.TRUE);
            case 15:
                return new SortPreferenceEntry("NEW_USER_SWITCH_MUSIC_COUNT", Integer.valueOf(0));
            case 16:
                return new SortPreferenceEntry("NO_PLAYED_MUSIC", Boolean.TRUE);
            case 17:
                return new SortPreferenceEntry("PLAY_LAST_ONE_TO_END", Boolean.FALSE);
            case 18:
                return new SortPreferenceEntry("PLAY_TOGETHER_WITH_OTHER_APPS", Boolean.FALSE);
            case 19:
                // ThemeOption.DEFAULT.value is read each time invoke runs, not when the constant
                // is created.
                return new SortPreferenceEntry("PLAYER_THEME", ThemeOption.DEFAULT.value);
            case 20:
                return new SortPreferenceEntry("REDUCE_VOLUME_WHEN_NOTIFICATION", Boolean.TRUE);
            case 21:
                return new SortPreferenceEntry("Second_OPEN_AD_RATING_TIME", Long.valueOf(0));
            case 22:
                return new SortPreferenceEntry("SHOW_LYRICS_BUBBLE", Boolean.TRUE);
            case 23:
                return new SortPreferenceEntry("SLEEP_TIME_CUSTOM_TIME", Integer.valueOf(0));
            case 24:
                return new SortPreferenceEntry("SLEEP_TIME_TYPE", Integer.valueOf(10));
            case 25:
                return new SortPreferenceEntry("Third_OPEN_AD_RATING_TIME", Long.valueOf(0));
            case 26:
                return new SortPreferenceEntry("USER_HAD_INTO_SETTING", Boolean.FALSE);
            case 27:
                // Calls VipManager.isVip() on each invoke, so the default reflects the state at
                // that moment.
                return new SortPreferenceEntry("USER_IS_VIP_LAST_IN_APP", VipManager.isVip());
            case 28:
                return new SortPreferenceEntry("USER_LAST_MAIN_SHOW_PAGE", Integer.valueOf(0));
            // Index 29 (FALLBACK) and any unmatched index return Unit.INSTANCE.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * index selects the case in invoke; i is passed to Lambda unchanged.
     */
    public PreferenceKey(int i, int index) {
        // Every constant passes 0, the arity of the no-argument Function0 this class implements.
        super(i);
        this.index = index;
    }
}
