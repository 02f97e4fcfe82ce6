/*
 * Reacts to every event, whatever its source and payload, by sending an empty message with code 22
 * to the host's source-factory message handler.
 */
package com.callevex.music.player.mp3.audio.view;

public final class ActionHandler implements ActionListener {
    public final PlaybackHost host;

    public ActionHandler(PlaybackHost host) {
        this.host = host;
    }

    @Override
    public final void onEvent(EventSource source, EventPayload payload) {
        this.host.sourceFactory.messageHandler.sendEmptyMessage(22);
    }
}
