/*
 * Wraps a controller object built from a context and the token of the given session's
 * implementation.
 */
package com.callevex.music.player.mp3.audio.view;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class MediaControllerHolder {

    public final android.support.v4.media.session.c controller;

    public MediaControllerHolder(Context context, MediaSessionHolder session) {
        new ConcurrentHashMap<>();
        // A null session is rejected before its token is read.
        if (session == null) {
            throw new IllegalArgumentException("session must not be null");
        }

        controller = new android.support.v4.media.session.c(context, session.impl.token);
    }
}
