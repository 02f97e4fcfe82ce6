package com.callevex.music.player.mp3.audio.view;

public final class NoOpAction extends LambdaBase implements cx {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public Object invoke() {
        this.invokeVoid();
        return UnitValue.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
