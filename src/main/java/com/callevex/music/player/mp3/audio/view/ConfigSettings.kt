/*
 * Serializable settings holding one optional refresh time, null when absent.
 */
package com.callevex.music.player.mp3.audio.view

import kotlinx.serialization.Serializable

@Serializable
data class ConfigSettings(
    val refreshTime: Long? = null
)
