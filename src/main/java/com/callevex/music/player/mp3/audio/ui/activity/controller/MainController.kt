/*
 * Gives the main screen's view its event handling by forwarding each EventBus entry point to
 * MainEventSubscriber, with the view itself as the first argument. To change how the main screen
 * reacts, change MainEventSubscriber.
 */
package com.callevex.music.player.mp3.audio.ui.activity.controller

import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusAdActionMessageSolvePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusBasePresenter
import com.callevex.music.player.mp3.audio.mvp.presenter.EventBusMusicDataMessageSolvePresenter
import com.callevex.music.player.mp3.audio.view.GenericMessage
import com.callevex.music.player.mp3.audio.view.InterAdShowMessage
import com.callevex.music.player.mp3.audio.view.MainEventSubscriber
import com.callevex.music.player.mp3.audio.view.MusicDataMessage

/** The main screen (MainActivity) as the EventBus sees it: its handlers are MainEventSubscriber. */
class MainController {

    /**
     * Both parent interfaces extend EventBusBasePresenter, so the single onMessageEvent(any)
     * override covers both of them. The ad callbacks onAdIdsReceived and onAdIdsClosed keep their
     * empty defaults.
     */
    interface MvpView : EventBusMusicDataMessageSolvePresenter, EventBusAdActionMessageSolvePresenter {

        override fun onInterAdShowActionMessageEvent(message: InterAdShowMessage) = MainEventSubscriber.onInterAdShowActionMessageEvent(this, message)

        override fun onMessageEvent(any: EventBusBasePresenter) = MainEventSubscriber.onMessageEvent(this, any)

        override fun onMessageEvent(message: GenericMessage) = MainEventSubscriber.onMessageEvent(this, message)

        override fun onMusicDataMessageEvent(message: MusicDataMessage) = MainEventSubscriber.onMusicDataMessageEvent(this, message)

        /**
         * This replaces the inherited default body, so leaving the bus depends on
         * MainEventSubscriber.unregisterEventBus.
         */
        override fun unregisterEventBus() = MainEventSubscriber.unregisterEventBus(this)
    }
}
