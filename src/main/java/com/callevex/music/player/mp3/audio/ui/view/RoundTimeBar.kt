package com.callevex.music.player.mp3.audio.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.DefaultTimeBar

/**
 * The video player's seek bar (id exo_progress in its controls), which the player view's controls
 * drive as their TimeBar: media3's DefaultTimeBar under the name the player's layout uses.
 */
@UnstableApi
class RoundTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultTimeBar(context, attrs, defStyleAttr, attrs)
