package com.callevex.music.player.mp3.audio.view;

import app.billing.vip.VipStateManager;

/**
 * The VIP flag that the mini-player and the ad code read: the VIP property of billing's
 * VipStateManager (set from the stored, verified VIP purchase). Billing's VIP observer
 * (Observer2) also reports each change through setVip. Before billing has started, or with no
 * verified purchase, it is false.
 */
public final class VipManager {

    private static volatile boolean vip;

    public static boolean isVip() {
        if (vip) {
            return true;
        }
        VipStateManager manager = SharedDefaults.shared.vipState;
        return manager != null && (Boolean) manager.vipProperty.getValue(manager, VipStateManager.properties[0]);
    }

    public static void setVip(boolean isVip) {
        vip = isVip;
    }
}
