/*
 * Serializable holder of a nullable COPPA flag whose toString prints only that flag.
 */
package com.callevex.music.player.mp3.audio.view

import kotlinx.serialization.Serializable

@Serializable
data class CoppaConfig(
    val isCoppa: Boolean?,
) {

    override fun toString(): String {
        return "COPPA(isCoppa=$isCoppa)"
    }
}
