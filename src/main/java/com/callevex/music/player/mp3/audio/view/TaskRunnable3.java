/*
 * A Runnable that passes target to one of three static methods of target's class, chosen by type.
 */
package com.callevex.music.player.mp3.audio.view;

public final class TaskRunnable3 implements Runnable {
     public TaskRunnable3(com.applovin.impl.a1 target, int type) {
        this.type = type;
        this.target = target;
    }

    public final int type;

    public final com.applovin.impl.a1 target;

   public void run() {
        // Types 0 and 1 each select a fixed call, and any other value, including a negative one,
        // falls to the default call.
        switch (type) {
            case 0:
                com.applovin.impl.a1.e(target);
                return;

            case 1:
                com.applovin.impl.a1.g(target);
                return;
            default:
                com.applovin.impl.a1.d(target);
                return;
        }
    }
}
