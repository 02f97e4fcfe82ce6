package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.Video

/**
 * Videos waiting to be applied to the videos tab, by id (a later put for the same id replaces the
 * earlier one). kind: 1 inserted, 0 updated.
 */
class PendingVideoMap(accessOrder: Boolean, initialCapacity: Int, loadFactor: Float, val kind: Int) :
    LinkedHashMap<Long, Video>(initialCapacity, loadFactor, accessOrder)
