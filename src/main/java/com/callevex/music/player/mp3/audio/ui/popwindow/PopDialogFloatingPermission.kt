/*
 * A dialog asking the user to allow the floating window. Tapping Allow sets both the instance
 * allowed flag and the shared companion granted flag, and Deny only logs. Allow, Deny or a tap on
 * root dismisses the dialog. On dismissal the callback receives allowed, and resetState clears
 * both flags, so each showing starts as denied.
 */
package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.databinding.PopdialogFloatingPermissionBinding
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.DismissCallback
import com.callevex.music.player.mp3.audio.view.setSpan

class PopDialogFloatingPermission(activity: Activity): BasePopDialog<BasicActivity<*>, PopdialogFloatingPermissionBinding>(activity) {

    var callback : DismissCallback?= null
    var allowed = false

    override fun onDismiss() {
        callback?.invoke(allowed)
        // A close event is logged on every dismissal, including ones after Allow or Deny.
        Analytics.logEvent("floating_window_pop_click",  "close")
        super.onDismiss()
    }

    override fun getClickableViews() = arrayOf(requireBinding().tvAllow, requireBinding().tvDeny, requireBinding().root, requireBinding().layoutBase)

    override fun onClickView(view: View) {
        if(view == requireBinding().tvAllow) {
            Analytics.logEvent("floating_window_pop_click", "allow")
            allowed = true
            Companion.granted = true

        } else if(view== requireBinding().tvDeny) {
            Analytics.logEvent("floating_window_pop_click", "cancel")
        }
        // layoutBase is registered as clickable but excluded here, so taps on it are consumed
        // without closing the dialog.
        if(view!=requireBinding().layoutBase) dismissDialog()
    }

    override fun resetState() {
        requireBinding().tvContent1.setSpan(3, 0f)
        super.resetState()
        allowed = false
        Companion.granted = false
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0.2f

    companion object {
        /**
         * Shared by every instance and set as soon as Allow is tapped, before dismissal.
         */
        var granted = false
    }

}
