/*
 * Holds a sleep timer type and duration, compared and hashed by both.
 */
package com.callevex.music.player.mp3.audio.view

class SleepTime(val type: SleepTimeType, val duration: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SleepTime

        if (type != other.type) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The type's hash is multiplied by 31 and the duration added, so instances that compare
        // equal also hash equally.
        result = 31 * result + duration
        return result
    }
}
