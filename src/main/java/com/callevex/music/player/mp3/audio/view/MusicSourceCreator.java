/*
 * Recreates MusicSource objects from a Parcel by reading a long and then a MusicType name.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.basic.localmusic.bean.MusicSource;

import kotlin.jvm.internal.Intrinsics;

public final class MusicSourceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Object obj;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are read as a long then a string, so the writing side must write them in that
        // order.
        long readLong = parcel.readLong();
        String readString = parcel.readString();
        // A null string falls back to MusicType.Other.
        if (readString == null || (obj = MusicType.valueOf(readString)) == null) {
            obj = MusicType.Other;
        }
        return new MusicSource(readLong, (MusicType) obj);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MusicSource[i];
    }
}
