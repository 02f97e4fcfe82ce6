package com.callevex.music.player.mp3.audio.view

/** Joins a number and its unit: format(50, "%") is "50%". */
object StringFormatter {
    fun format(value: Int, unit: String): String = "$value$unit"
}
