/*
 * Bottom-sheet menu for one video. Construction inflates the layout, clears the sheet's own
 * background and routes the share, edit, play, hide and delete views to the matching MoreActions
 * method. showVideo then fills the sheet for a given video, toggles the play and delete groups,
 * sets up the status bar through ImmersionBar and shows the dialog. dismiss tears that status-bar
 * setup down before closing.
 */
package com.callevex.music.player.mp3.audio.ui.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.basic.localmusic.bean.Video
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.DialogVideoMoreBinding
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.ClickListener
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.MoreActions
import com.callevex.music.player.mp3.audio.view.ViewUtils
import com.callevex.music.player.mp3.audio.view.ViewVisibility2

/**
 * 描述：视频播放器的更多对话框
 */
class DialogVideoMore(
    mContext: Activity,
    val glideManager: RequestManager,
    val actions: MoreActions,
) : BottomSheetDialog(mContext, R.style.BottomSheetStyle) {
    val activity: Activity = mContext
    /**
     * Holds the video last passed to showVideo and stays set after dismiss.
     */
    var currentVideo: Video? = null
    var playAction: ClickListener? = null
    var hideAction: ClickListener? = null
    var deleteAction: ClickListener? = null

    /**
     * The layout is inflated on first access in init; NONE mode skips locking, so this must only
     * be read from one thread.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        DialogVideoMoreBinding.inflate(layoutInflater)
    }

    val renameDialogLazy = lazy(LazyThreadSafetyMode.NONE) {
        DialogRenameVideo(activity)
    }

    init {
        // 设置对话框的内容视图
        setContentView(bindingLazy.value.root)

        // 设置无边框且透明
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)
        window?.setDimAmount(0.6f)

        setupViews()
    }

    private fun setupViews() {
        bindingLazy.value.apply {
            ivShare.setOnClickListener { actions.onShare() }
            viewEdit.setOnClickListener { actions.onEdit() }
            viewPlay.setOnClickListener { actions.onPlay() }
            viewHide.setOnClickListener { actions.onHide() }
            viewDelete.setOnClickListener { actions.onDelete() }
        }
    }

    /**
     * Call this each time the dialog opens. With showPlay set, it also syncs the switch with the
     * stored switchPlayAfterDeletion setting; when the play group is hidden, the switch is left
     * untouched.
     */
    fun showVideo(
        video: Video,
        showDelete: Boolean,
        showPlay: Boolean,
    ) {
        currentVideo = video
        bindingLazy.value.apply {
            ViewUtils.bindImage(ivThumbnail, glideManager, video.path)
            tvTitle.setText(video.name)
            tvResolution.setText(video.resolution)
            tvMemory.setText(video.formattedSize)
            if (showPlay) {
                ViewVisibility2.show(groupPlay)
                switchPlay.isSelected = AppSettings.getInstance().switchPlayAfterDeletion
            } else {
                ViewVisibility2.hide(groupPlay)
            }
            ViewUtils.show(groupDelete, showDelete)
        }
        // Tied to this dialog; dismiss destroys it, so each show sets it up again.
        ImmersionBar.with(activity, this).statusBarColor(R.color.color_1f232e).init()
        show()
    }

    /**
     * Releases the ImmersionBar state bound to this dialog before the window closes, pairing with
     * the init in showVideo.
     */
    override fun dismiss() {
        ImmersionBar.destroy(activity, this)
        super.dismiss()
    }
}
