/*
 * Callback for VIP status: processVip takes the flag and two lists and returns a boolean, and
 * vipStatusRefresh signals a refresh.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.List;

public interface VipStatusListener {

    boolean processVip(boolean vip, List list, List list1);

    void vipStatusRefresh();
}
