package com.callevex.music.player.mp3.audio.ui.viewholder

import android.view.View
import com.callevex.music.player.mp3.audio.databinding.LayoutNostoragePermissionBinding

/**
 * The "allow access to storage" prompt laid over a page without the storage permission (view is
 * the root of layout_nostorage_permission). A tap on Allow goes to onClickView.
 */
open class VhNoStoragePermission(view: View) {

    val viewBinding: LayoutNostoragePermissionBinding = LayoutNostoragePermissionBinding.bind(view)

    init {
        viewBinding.tvAllow.setOnClickListener { onClickView(it) }
    }

    open fun onClickView(view: View) {}
}
