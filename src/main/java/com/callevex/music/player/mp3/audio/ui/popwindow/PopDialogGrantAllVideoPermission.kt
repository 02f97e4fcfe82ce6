/*
 * A dialog offering access to all files. Tapping Allow marks it allowed and dismisses it, and
 * tapping layoutBase dismisses it without allowing. Taps on layoutContent are received but do
 * nothing. On dismissal the callback receives allowed, and only an allowed result sets the shared
 * companion granted flag and logs a grant event; any other result logs close.
 */
package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.databinding.PopdialogGrantAllVideoPermissionBinding
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog
import com.callevex.music.player.mp3.audio.view.ActionListener
import com.callevex.music.player.mp3.audio.view.Analytics

class PopDialogGrantAllVideoPermission(activity: Activity) : BasePopDialog<BasicActivity<*>, PopdialogGrantAllVideoPermissionBinding>(activity) {

    var callback : ActionListener?= null

    var allowed = false
    override fun onDismiss() {
        // The callback runs before granted is updated, so a callback reading the companion flag
        // still sees its earlier value.
        callback?.invoke(allowed)
        if(allowed) {
            granted = true
            Analytics.logEvent("all_files_pop_click", "grant")
        } else {
            Analytics.logEvent("all_files_pop_click", "close")
        }
        super.onDismiss()
    }

    override fun getClickableViews() = arrayOf(requireBinding().layoutBase,requireBinding().layoutContent,requireBinding().tvAllow)

    override fun onClickView(view: View) {
        if(view == requireBinding().tvAllow) {
            allowed = true
            dismissDialog()
        } else if(view== requireBinding().layoutBase) {
            dismissDialog()
        } else if(view == requireBinding().layoutContent) {
        }
    }

    /**
     * Both flags are cleared so a reused dialog does not report an earlier grant.
     */
    override fun resetState() {
        super.resetState()
        allowed = false
        granted = false
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    companion object {
            /**
             * Shared by every instance, set only by an allowed dismissal and cleared by
             * resetState; isWaitingForGrant reads and writes this same field.
             */
            var granted = false

        /** The name the videos tab reads granted by. */
        var isWaitingForGrant: Boolean
            get() = granted
            set(value) {
                granted = value
            }
    }


}
