/*
 * One-argument Kotlin function that takes a Bitmap, sets it as the large icon on the helper's
 * notification builder, and then calls update on the helper.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LargeIconUpdater extends Lambda implements Function1 {
    public final NotificationHelper helper;

    public LargeIconUpdater(NotificationHelper notificationHelper) {
        super(1);
        this.helper = notificationHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null resource throws before the builder is touched.
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        NotificationHelper notificationHelper = this.helper;
        notificationHelper.builder.setLargeIcon(bitmap);
        notificationHelper.update();
        return Unit.INSTANCE;
    }
}
