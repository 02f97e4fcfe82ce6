package com.callevex.music.player.mp3.audio.view;

import com.callevex.music.player.mp3.audio.service.MusicPlayService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cover did not load: the metadata goes to the session without art, then onDone runs. */
public final class FallbackMetadataAction implements Function0 {
    public final MetadataBuilder builder;
    public final MusicPlayService service;
    public final Function0 onDone;

    public FallbackMetadataAction(MetadataBuilder builder, MusicPlayService service, Function0 onDone) {
        this.builder = builder;
        this.service = service;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        service.getSessionHolder().setMetadata(builder.build());
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
