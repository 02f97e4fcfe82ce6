/*
 * A storage-permission dialog for video. Both buttons dismiss it, and Allow first marks it
 * allowed. On dismissal allowed is passed to the callback, the shared companion granted flag is
 * set if allowed, and an allow or cancel event tagged with video is logged. resetState restyles
 * the content text and clears both flags, and isWaitingForGrant reads and writes that same
 * companion flag.
 */
package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.databinding.PopdialogVideoStoragePermissionBinding
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog
import com.callevex.music.player.mp3.audio.view.ActionListener
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.setSpan

class PopDialogVideoStoragePermissionRequest(activity: Activity): BasePopDialog<BasicActivity<*>, PopdialogVideoStoragePermissionBinding>(activity) {

    var callback : ActionListener?= null
    var allowed = false

    override fun onDismiss() {
        // The callback runs before granted is set, so it sees the flag's value from before this
        // dismissal.
        callback?.invoke(allowed)
        if(allowed) {
            granted = true
            Analytics.logEvent("storage_dialog_click", "allow," + "video")
        } else {
            Analytics.logEvent("storage_dialog_click", "cancel," + "video")
        }
        super.onDismiss()
    }

    override fun getClickableViews() =  arrayOf(requireBinding().tvAllow, requireBinding().tvDeny)

    override fun onClickView(view: View) {
        if(view == requireBinding().tvAllow) {
            allowed = true
        }
        // Both listed views reach this line, so Deny needs no branch of its own and simply leaves
        // allowed false.
        dismissDialog()
    }

    override fun resetState() {
        requireBinding().tvContent1.setSpan(2, 1.35f)
        super.resetState()
        allowed = false
        // This is the same companion field that onDismiss sets, cleared so every showing starts as
        // not granted.
        Companion.granted = false
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        var granted = false

        /** The name the videos tab reads granted by. */
        var isWaitingForGrant: Boolean
            get() = granted
            set(value) {
                granted = value
            }
    }

}
