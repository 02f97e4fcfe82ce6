/*
 * Sorts a list in place by natural order. It rejects a null list and skips lists with zero or one
 * element.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListUtilsKt {
    public static void sort(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        if (arrayList.size() > 1) {
            Collections.sort(arrayList);
        }
    }
}
