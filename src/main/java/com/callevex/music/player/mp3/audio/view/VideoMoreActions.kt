package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import android.content.Intent
import com.basic.localmusic.bean.Video
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditVideoActivity
import com.callevex.music.player.mp3.audio.ui.dialog.DialogVideoMore

/**
 * The "more" sheet (DialogVideoMore) of a video list (the videos tab, a folder's videos) or of the
 * player: share, rename (EditVideoActivity, its result under editRequest) and hide act on the
 * sheet's video; the owner drops a hidden video in onHidden and deletes through onDeleteVideo.
 */
class VideoMoreActions(
    private val activity: Activity,
    private val editRequest: Int,
    private val onHidden: (Video) -> Unit,
    private val onDeleteVideo: (Video) -> Unit,
) : MoreActions {
    val dialog: DialogVideoMore by lazy(LazyThreadSafetyMode.NONE) { DialogVideoMore(activity, Glide.with(activity), this) }

    fun show(video: Video) = dialog.showVideo(video, true, false)

    override fun onShare() {
        dialog.dismiss()
        val video = dialog.currentVideo ?: return
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, video.uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }, null))
    }

    override fun onEdit() {
        dialog.dismiss()
        val video = dialog.currentVideo ?: return
        activity.startActivityForResult(
            Intent(activity, EditVideoActivity::class.java)
                .putExtra("bundle_key_video", video)
                .putExtra("bundle_key_for_result", true),
            editRequest,
        )
    }

    override fun onPlay() {
        dialog.dismiss()
    }

    override fun onHide() {
        dialog.dismiss()
        val video = dialog.currentVideo ?: return
        video.isHide = true
        VideoRepository.save(activity, video)
        onHidden(video)
    }

    override fun onDelete() {
        dialog.dismiss()
        onDeleteVideo(dialog.currentVideo ?: return)
    }
}
