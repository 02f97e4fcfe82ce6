package com.callevex.music.player.mp3.audio.view

/**
 * Posted on EventBus when the VIP state changes.
 */
class VipStateEvent(val isVip: Boolean)
