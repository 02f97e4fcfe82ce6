/*
 * Mutable holder for a resource, its callback list, and cancelled and complete flags.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class ResourceCallbacks {
    public final ArrayList callbacks = new ArrayList<>();
    public Object resource;
    public boolean isCancelled;
    public boolean isComplete;
}
