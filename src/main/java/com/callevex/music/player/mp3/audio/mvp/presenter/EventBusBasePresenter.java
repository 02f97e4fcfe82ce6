package com.callevex.music.player.mp3.audio.mvp.presenter;

/**
 * Something that takes EventBus messages. It is registered by PlaybackServiceHelper.onCreate and
 * unregisters itself with unregisterEventBus. An EventBusBasePresenter posted as an event is a
 * plain notice to the others.
 */
public interface EventBusBasePresenter {
    void onMessageEvent(EventBusBasePresenter any);

    void unregisterEventBus();
}
