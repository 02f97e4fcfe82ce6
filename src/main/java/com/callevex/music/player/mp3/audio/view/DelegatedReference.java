/*
 * A property reference usable as a no-argument function, exposing value, delegate and getter.
 */
package com.callevex.music.player.mp3.audio.view;

public interface DelegatedReference extends KProperty, Function0 {
    Object get();

    Object getDelegate();

    ComponentSource getGetter();
}
