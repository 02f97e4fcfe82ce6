package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import com.basic.withoutbinding.BasicPopDialogWithoutBinding
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.DialogCopyTipBinding

/** The tip at the bottom of the web lyrics page: copy the lyrics into the editor. */
class PopDialogCopyTip(activity: Activity) : BasicPopDialogWithoutBinding(activity, R.layout.dialog_copy_tip) {

    init {
        DialogCopyTipBinding.bind(contentView).tvBottomTip.setText(R.string.lyrics_copy_tip)
    }

    fun hideTip() {
        popupWindow.dismiss()
    }
}
