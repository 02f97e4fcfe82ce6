/*
 * Adds a loaded cover bitmap to the metadata builder it was made with, then hands the built
 * metadata to the service's session holder; it fits any caller expecting a one-argument Kotlin
 * function.
 */
package com.callevex.music.player.mp3.audio.view;

import android.graphics.Bitmap;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The cover loaded: it goes into the metadata as ALBUM_ART, the metadata to the session, then onDone runs. */
public final class CoverMetadataAction implements Function1 {
    public final MetadataBuilder builder;
    public final MusicPlayService service;
    public final Function0 onDone;

    public CoverMetadataAction(MetadataBuilder builder, MusicPlayService service, Function0 onDone) {
        this.builder = builder;
        this.service = service;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object bitmap) {
        // The argument must be a Bitmap or null; any other type fails this cast with
        // ClassCastException before the session is touched.
        builder.putBitmap("android.media.metadata.ALBUM_ART", (Bitmap) bitmap);
        service.getSessionHolder().setMetadata(builder.build());
        // onDone runs only after setMetadata returns, so a throw there skips it.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
