/*
 * Abstract base that only forwards its int argument to LazyFactory's constructor.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class AbstractLambdaBase extends LazyFactory {
    public AbstractLambdaBase(int i) {
        super(i);
    }
}
