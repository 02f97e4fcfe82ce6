package com.callevex.music.player.mp3.audio.view

import com.basic.localmusic.bean.Video

/**
 * Orders history entries by their video's sort key (the last play time) in sortKeys, latest
 * first. Entries that are not videos, or whose id has no key, go last.
 */
class VideoOrderComparator(private val sortKeys: Map<Long, Long>) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val k1 = (o1 as? Video)?.let { sortKeys[it.id] } ?: Long.MIN_VALUE
        val k2 = (o2 as? Video)?.let { sortKeys[it.id] } ?: Long.MIN_VALUE
        return k2.compareTo(k1)
    }
}
