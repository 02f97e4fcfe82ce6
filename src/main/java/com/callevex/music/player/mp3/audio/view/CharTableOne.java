package com.callevex.music.player.mp3.audio.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Process-wide playback bookkeeping and the binder's parcel helpers. */
public final class CharTableOne {
    /** When "music_playing_success" was logged last (ms); logged at most every 3 hours. */
    public static long lastPlayingSuccessTime;

    private CharTableOne() {
    }

    /** A parcelable written by writeParcelable: a 0 int for null, else 1 and the object. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    /** A list as its size (-1 for null) and each item through writeParcelable. */
    public static void writeTypedList(Parcel parcel, List list, int flags) {
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(list.size());
        for (Object item : list) {
            writeParcelable(parcel, (Parcelable) item, flags);
        }
    }

    /** Runs block; a throwable it raises goes to onError. */
    public static void runGuarded(Function0 block, Function1 onError) {
        try {
            block.invoke();
        } catch (Throwable e) {
            onError.invoke(e);
        }
    }
}
