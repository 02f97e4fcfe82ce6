/*
 * Ties loader settings and an owner to an ItemRequest for one item, built with a SwitchCallback
 * that refers back to this loader, the settings' dispatcher and the given priority; getUri returns
 * the URI held in that request's config.
 */
package com.callevex.music.player.mp3.audio.view;

import android.net.Uri;

public final class ItemLoader {
    public final LoaderSettings config;
    public final ItemOwner owner;
    public final ItemRequest loader;
    public String cachedUrl;

    public ItemLoader(LoaderSettings config, ItemOwner owner, int item, LoadPriority priority) {
        this.config = config;
        this.owner = owner;
        SwitchCallback callback = new SwitchCallback(this, 27);
        this.loader = new ItemRequest(item, owner, callback, config.dispatcher, priority);
    }

    public final Uri getUri() {
        return this.loader.config.uri;
    }
}
