/*
 * Serializable token; device and ordinalView must be present, other fields default to null.
 */
package com.callevex.music.player.mp3.audio.view

import kotlinx.serialization.Serializable

@Serializable
data class RtbToken(
    val device: Device,
    val user: User? = null,
    val ext: Ext? = null,
    val request: Request? = null,
    val ordinalView: Int
)
