/*
 * Collection type adding asSet, which returns a Set view.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    Set asSet();
}
