package com.callevex.music.player.mp3.audio.view;

/**
 * The VIP flag that the mini-player and the ad code read. Billing's VipStateManager sets it
 * through its observed VIP property (Observer2); until billing reports a verified purchase it
 * stays false.
 */
public final class VipManager {

    private static volatile boolean vip;

    public static boolean isVip() {
        return vip;
    }

    public static void setVip(boolean isVip) {
        vip = isVip;
    }
}
