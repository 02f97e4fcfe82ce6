/*
 * Serializable holder of an optional placement id and optional ad markup, both defaulting to null.
 */
package com.callevex.music.player.mp3.audio.view

import kotlinx.serialization.Serializable

@Serializable
data class PlacementAdUnit(
    val placementReferenceId: String? = null,
    val adMarkup: AdMarkup? = null
)
