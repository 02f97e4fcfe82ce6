package com.callevex.music.player.mp3.audio.mvp.presenter

import com.callevex.music.player.mp3.audio.view.VipStateEvent

/**
 * An EventBus subscriber told of VIP state changes.
 */
interface EventBusPresenterVipState {

    fun onVipStateChanged(isVip: Boolean)

    fun onVipStateMessageEvent(event: VipStateEvent) {
        onVipStateChanged(event.isVip)
    }
}
