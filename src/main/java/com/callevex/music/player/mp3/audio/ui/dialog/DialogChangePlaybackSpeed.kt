package com.callevex.music.player.mp3.audio.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.withviewbinding.BasicRvViewHolder
import com.basic.withviewbinding.SimpleRvAdapter
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.DialogChangePlaySpeedBinding
import com.callevex.music.player.mp3.audio.databinding.ItemPlaybackSpeedBinding

/**
 * The music playback-speed choice: a list of speedValues, the selected one marked; a tap selects
 * it, hands it to onSpeedSelected and closes the dialog.
 */
class DialogChangePlaybackSpeed(context: Context, val onSpeedSelected: (Float) -> Unit) : Dialog(context) {

    val binding: DialogChangePlaySpeedBinding by lazy { DialogChangePlaySpeedBinding.inflate(layoutInflater) }

    val speedAdapter = SpeedAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.action_title_playback_speed)
        binding.rvSpeed.layoutManager = LinearLayoutManager(context)
        binding.rvSpeed.adapter = speedAdapter
        speedAdapter.setData(speedValues)
    }

    inner class SpeedAdapter : SimpleRvAdapter<Float, ItemPlaybackSpeedBinding>() {

        var selectedItem = 1.0f
            private set

        fun setSelectedItem(speed: Float) {
            selectedItem = speed
            notifyDataSetChanged()
        }

        override fun bindItem(holder: BasicRvViewHolder<Float, ItemPlaybackSpeedBinding>, item: Float) {
            holder.binding.tvSpeed.text = "${item}x"
            holder.binding.ivSelect.isSelected = item == selectedItem
            holder.binding.root.isSelected = item == selectedItem
            holder.binding.root.setOnClickListener {
                setSelectedItem(item)
                onSpeedSelected.invoke(item)
                dismiss()
            }
        }
    }

    companion object {
        @JvmField
        val speedValues = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    }
}
