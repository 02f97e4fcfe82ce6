package com.callevex.music.player.mp3.audio.view;

/** Refuses an entity that an adapter kind cannot bind. */
public final class EntityChecks {
    private EntityChecks() {
    }

    public static void reject(Object entity) {
        throw new IllegalArgumentException("This adapter cannot bind " + entity);
    }
}
