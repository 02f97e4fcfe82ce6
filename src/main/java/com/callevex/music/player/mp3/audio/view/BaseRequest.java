/*
 * Holds shared request settings: an item list, options, a name that starts empty, a concurrency of
 * 1 and a timeout.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public abstract class BaseRequest extends AdSettings {
    public final ArrayList items = new ArrayList();
    public AdUnit options = null;
    public String name = "";
    public final int concurrency = 1;
    public long timeout = 3000000L;
}
