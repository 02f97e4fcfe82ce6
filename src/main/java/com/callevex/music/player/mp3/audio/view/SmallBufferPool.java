/*
 * Defines two shared instances, both built by passing the same argument 18 to the base.
 */
package com.callevex.music.player.mp3.audio.view;

public final class SmallBufferPool extends AbstractLambdaBase {

    public static final SmallBufferPool SMALL = new SmallBufferPool(18);

    public static final SmallBufferPool LARGE = new SmallBufferPool(18);

    public SmallBufferPool(int i) {
        super(i);
    }
}
