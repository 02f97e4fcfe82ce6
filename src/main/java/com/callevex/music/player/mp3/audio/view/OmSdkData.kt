/*
 * Serializable holder of three optional strings, each null when missing.
 */
package com.callevex.music.player.mp3.audio.view

import kotlinx.serialization.Serializable

@Serializable
data class OmSdkData(
    val params: String? = null, 
    val vendorKey: String? = null,
    val vendorURL: String? = null
)
