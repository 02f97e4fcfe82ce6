/*
 * Gives the lock-screen view its event handling by forwarding each EventBus entry point to
 * LockScreenEvents, with the view itself as the first argument. These bodies hold no logic, so
 * changing how the lock screen reacts to a message means changing LockScreenEvents.
 */
package com.callevex.music.player.mp3.audio.ui.activity.controller

import com.callevex.music.player.mp3.audio.mvp.controller.PlayingController
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.LockScreenEvents
import com.callevex.music.player.mp3.audio.view.MusicDataMessage
import com.callevex.music.player.mp3.audio.view.PlayingEvent

/** The lock-screen player (LockScreenActivity): a view of the playing song whose events go through LockScreenEvents. */
class LockScreenController {

    interface MvpView : PlayingController.MvpView {

        override fun onMessageEvent(any: EventBusBasePresenter) = LockScreenEvents.onMessageEvent(this, any)

        override fun onMessageEvent(message: GenericMessage) = LockScreenEvents.onMessageEvent(this, message)

        override fun onMusicDataMessageEvent(message: MusicDataMessage) = LockScreenEvents.onMusicDataMessageEvent(this, message)

        override fun onMusicPlayingMessageEvent(event: PlayingEvent) = LockScreenEvents.onMusicPlayingMessageEvent(this, event)

        /**
         * This replaces the default body from EventBusBasePresenter, so whether the view leaves
         * the bus now depends on LockScreenEvents.unregisterEventBus.
         */
        override fun unregisterEventBus() = LockScreenEvents.unregisterEventBus(this)
    }
}
