/*
 * Supplies a raw, untyped ArrayList of items through one method.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public interface ItemsProvider {
    ArrayList getItems();
}
