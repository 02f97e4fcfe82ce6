/*
 * Abstract entry base whose constructor sets the inherited ids and name plus owner, limit,
 * enabled, position and active; only position and active can change later.
 */
package com.callevex.music.player.mp3.audio.view;

abstract public class BaseEntry3 extends AbstractEntry {

    public final boolean enabled;

    public int position;

    public boolean active;

    public final int limit;
    public final ViewOwner owner;

    public BaseEntry3(AdIds adIds, final String name, final ViewOwner owner, int limit, boolean enabled, int position, boolean active) {
        this.ids = adIds;
        this.name = name;
        this.owner = owner;
        this.limit = limit;
        this.enabled = enabled;
        this.position = position;
        this.active = active;
    }

}
