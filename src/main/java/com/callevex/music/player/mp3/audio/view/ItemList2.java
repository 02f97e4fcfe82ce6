/*
 * Abstract collector base holding an item list and an int count starting at zero.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public abstract class ItemList2 extends AbstractCollector {
   public int count = 0;
   public final ArrayList items = new ArrayList();
}
