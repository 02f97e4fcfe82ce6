/*
 * Pairs a ClassRegistry built from the given provider with a DelegateHolder; getByClass reads the
 * registry while holding this object's monitor.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.ArrayList;

public final class ComponentRegistry {
    public final ClassRegistry registry;
    public final DelegateHolder cache;

    public ComponentRegistry(Provider2 mapperProvider) {
        ClassRegistry registry = new ClassRegistry(mapperProvider);
        this.cache = new DelegateHolder(10);
        this.registry = registry;
    }

    public final synchronized ArrayList getByClass(Class c) {
        return this.registry.find(c);
    }
}
