/*
 * Binds playback-speed values as rows that show the number with an "x" suffix, and marks a row
 * selected when isCurrent accepts its speed.
 */
package com.callevex.music.player.mp3.audio.ui.dialog

import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHorizontalSpeedBinding
import com.callevex.music.player.mp3.audio.ui.adapter.BaseSimpleRvAdapter

class DialogVideoHorizontalSpeedRvAdapter : BaseSimpleRvAdapter<Float, ItemVideoHorizontalSpeedBinding>() {
    override fun onBindItem(holder: BasicRvViewHolder<*, *>, item: Any) {
        // Any Number item is accepted; a Float 1.0 is shown as "1.0x".
        val speed = (item as Number).toFloat()
        val binding = holder.binding as ItemVideoHorizontalSpeedBinding

        binding.tvSpeed.setText("${speed}x")

        // This is written on every bind, so a recycled row never keeps an old selection.
        holder.itemView.isSelected = isCurrent(speed)
    }
}
