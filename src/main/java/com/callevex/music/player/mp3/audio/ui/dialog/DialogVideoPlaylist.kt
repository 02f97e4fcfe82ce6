/*
 * Bottom-sheet list of videos. Construction inflates the layout, sizes the sheet to 47% of the
 * screen height and applies the status-bar color. It then attaches a DialogVideoPlaylistRvAdapter
 * whose row clicks go to playlistCallbacks and whose trailing-icon clicks go to rowActions, each
 * passed as a position. dismiss undoes the status-bar setup.
 */
package com.callevex.music.player.mp3.audio.ui.dialog

import android.app.Activity
import android.content.res.Resources
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.DialogVideoPlaylistBinding
import com.callevex.music.player.mp3.audio.view.DismissCallback
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.ItemClickCallback

class DialogVideoPlaylist(
    mContext: Activity,
    val glideManager: RequestManager,
    val playlistCallbacks: DismissCallback,
    val rowActions: DismissCallback,
) : BottomSheetDialog(mContext, R.style.BottomSheetStyle) {
    val activity: Activity = mContext
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        DialogVideoPlaylistBinding.inflate(layoutInflater)
    }

    val binding: DialogVideoPlaylistBinding
        get() = bindingLazy.value

    /**
     * Created during property initialization, before init runs, with this dialog as owner so rows
     * can use its glideManager.
     */
    val rvAdapter: DialogVideoPlaylistRvAdapter =
        DialogVideoPlaylistRvAdapter(this)

    init {
        // 设置对话框的内容视图
        setContentView(binding.root)

        // 设置无边框且透明
        window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            it.setBackgroundResource(android.R.color.transparent)
            // 设置对话框的高度
            val layoutParams = it.layoutParams
            // Uses the system display metrics rather than the activity window, so a 2400 px tall
            // screen gives a 1128 px sheet.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            layoutParams.height = (screenHeight * 0.47).toInt()
            it.requestLayout()
        }
        window?.setDimAmount(0.6f)

        ImmersionBar.with(mContext, this).statusBarColor(R.color.color_1f232e).init()

        setupViews()
    }

    private fun setupViews() {
        binding.rvVideo.apply {
            rvAdapter.also {
                // Both callbacks reduce the click to its adapter position and drop the other
                // arguments.
                it.itemClickCallback = ItemClickCallback { _, position, _, _ ->
                    playlistCallbacks.onDismiss(position)
                }
                it.moreClickListener = ItemClickCallback { _, position, _, _ ->
                    rowActions.onDismiss(position)
                }
            }

            layoutManager = LinearLayoutManager(activity)
            adapter = rvAdapter
        }
    }

    /**
     * Releases the ImmersionBar state bound to this dialog before closing.
     */
    override fun dismiss() {
        ImmersionBar.destroy(activity, this)
        super.dismiss()
    }
}
