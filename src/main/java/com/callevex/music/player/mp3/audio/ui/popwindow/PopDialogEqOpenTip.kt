package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.PopDialogEqOpenTipBinding
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog

/** Points at the equalizer switch: the equalizer is off, turn it on first. A tap closes it. */
class PopDialogEqOpenTip(activity: Activity) : BasePopDialog<BasicActivity<*>, PopDialogEqOpenTipBinding>(activity) {

    private var anchor: View? = null

    override fun getClickableViews(): Array<out View> = arrayOf(requireBinding().root, requireBinding().tvEqOpenTip)

    override fun onClickView(view: View) = dismissDialog()

    override fun resetState() {
        requireBinding().tvEqOpenTip.setText(R.string.eq_open_tip)
    }

    override fun getGravity(): Int =
        if (anchor != null) Gravity.TOP or Gravity.END else Gravity.CENTER

    override fun getDimAmount(): Float = 0f

    /** Shows the tip next to anchor (the top bar's switch). */
    fun showAt(anchor: View) {
        this.anchor = anchor
        if (!isShowing) showPopup()
    }
}
