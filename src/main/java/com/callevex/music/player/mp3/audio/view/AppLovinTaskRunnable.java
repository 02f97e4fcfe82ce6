/*
 * Wraps a call into z3 in a Runnable. run() passes the stored target to the static z3.b when
 * action is 0, and to z3.a for every other action value.
 */
package com.callevex.music.player.mp3.audio.view;

public final class AppLovinTaskRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.z3 target;

    public AppLovinTaskRunnable(com.applovin.impl.z3 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.z3.b(this.target);
                break;
            default:
                com.applovin.impl.z3.a(this.target);
                break;
        }
    }
}
