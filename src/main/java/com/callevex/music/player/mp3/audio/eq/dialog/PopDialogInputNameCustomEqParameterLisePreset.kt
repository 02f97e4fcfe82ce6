package com.callevex.music.player.mp3.audio.eq.dialog

import android.view.View
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.DialogCustomizeNameInputBinding
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog

/**
 * Asks for the name to save actionData under (a user preset is renamed, any other copied into a
 * new one). An empty name is refused; a name another preset has is refused by the presenter.
 */
class PopDialogInputNameCustomEqParameterLisePreset(val eqActivity: EqMainActivity) :
    BasePopDialog<EqMainActivity, DialogCustomizeNameInputBinding>(eqActivity) {

    lateinit var actionData: EqParameterListPreset

    fun show(preset: EqParameterListPreset) {
        actionData = preset
        showPopup()
    }

    override fun getClickableViews(): Array<out View> =
        arrayOf(requireBinding().tvDone, requireBinding().tvCancel, requireBinding().ivClear)

    override fun resetState() {
        val binding = requireBinding()
        binding.tvTitle.setText(R.string.save_eq_preset)
        // A user preset starts from its own name; a copy starts empty.
        binding.etInputName.setText(if (actionData.isCustom) actionData.name else "")
    }

    override fun onClickView(view: View) {
        val binding = requireBinding()
        when (view) {
            binding.ivClear -> binding.etInputName.setText("")
            binding.tvCancel -> dismissDialog()
            binding.tvDone -> {
                val title = binding.etInputName.text.toString().trim()
                if (title.isEmpty()) {
                    android.widget.Toast.makeText(eqActivity, R.string.name_cannot_be_empty, android.widget.Toast.LENGTH_SHORT).show()
                    return
                }
                eqActivity.getPresenter().savePreset(actionData, title) { saved ->
                    if (saved) dismissDialog()
                }
            }
        }
    }

}
