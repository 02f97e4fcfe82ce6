package com.callevex.music.player.mp3.audio.view;

import com.basic.mvp.BasicMvpModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Keeps the request a lyrics search started in the shared holder, so the load can cancel it. */
public final class SearchResultCallback implements Function1<BasicMvpModel.Request, Unit> {
    public final Ref.ObjectRef<BasicMvpModel.Request> holder;

    public SearchResultCallback(Ref.ObjectRef<BasicMvpModel.Request> holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(BasicMvpModel.Request request) {
        holder.element = request;
        return Unit.INSTANCE;
    }
}
