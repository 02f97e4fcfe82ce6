/*
 * Implementers must supply this GenericMessage overload of onMessageEvent, since it has no
 * default.
 */
package com.callevex.music.player.mp3.audio.mvp.presenter;

import com.callevex.music.player.mp3.audio.view.GenericMessage;

/** Takes GenericMessage events (see EventBusPresenterDefaults.onMessageEvent). */
public interface EventBusMessageSolvePresenter extends EventBusBasePresenter {
    void onMessageEvent(GenericMessage message);
}
