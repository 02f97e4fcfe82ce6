/*
 * Constructible only through the marker-taking constructor, which delegates to the private
 * no-argument one.
 */
package com.callevex.music.player.mp3.audio.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewUtils3 {

    public ViewUtils3(DefaultConstructorMarker marker) {
        this();
    }

    private ViewUtils3() {}
}
