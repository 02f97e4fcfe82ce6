package com.callevex.music.player.mp3.audio.view

import org.greenrobot.eventbus.EventBus

/**
 * Registers a subscriber on EventBus (bus, or the default one when null) unless it already is.
 */
object EventBusRegistrar {
    @JvmStatic
    fun register(subscriber: Any, bus: EventBus?) {
        val eventBus = bus ?: EventBus.getDefault()
        if (!eventBus.isRegistered(subscriber)) eventBus.register(subscriber)
    }
}
