package com.callevex.music.player.mp3.audio.eq.dialog

import android.view.View
import android.text.Editable
import android.text.TextWatcher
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

    private var watching = false

    override fun getClickableViews(): Array<out View> =
        arrayOf(requireBinding().tvDone, requireBinding().tvCancel, requireBinding().ivClear)

    override fun resetState() {
        val binding = requireBinding()
        binding.tvTitle.setText(R.string.save_eq_preset)
        // A user preset starts from its own name; a copy starts empty.
        binding.etInputName.setText(if (actionData.isCustom) actionData.name else "")
        if (!watching) {
            watching = true
            binding.etInputName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = refreshDone()
            })
        }
        refreshDone()
    }

    /** Empty text turns Done off and hides the clear icon. */
    private fun refreshDone() {
        val binding = requireBinding()
        val hasText = !binding.etInputName.text.isNullOrEmpty()
        binding.tvDone.isEnabled = hasText
        binding.ivClear.visibility = if (hasText) View.VISIBLE else View.GONE
    }

    override fun onClickView(view: View) {
        val binding = requireBinding()
        when (view) {
            binding.ivClear -> binding.etInputName.setText("")
            binding.tvCancel -> dismissDialog()
            binding.tvDone -> {
                val title = binding.etInputName.text.toString().trim()
                if (title.isEmpty()) return
                eqActivity.getPresenter().savePreset(actionData, title) { saved ->
                    if (saved) dismissDialog()
                }
            }
        }
    }

}
