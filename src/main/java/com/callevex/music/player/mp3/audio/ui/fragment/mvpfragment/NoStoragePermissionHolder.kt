/*
 * Turns a click on the storage-permission view into a permission request through the fragment's
 * presenter.
 */
package com.callevex.music.player.mp3.audio.ui.fragment.mvpfragment

import android.view.View
import com.callevex.music.player.mp3.audio.ui.viewholder.VhNoStoragePermission

class NoStoragePermissionHolder(private val fragment: VideosFragment, view: View) : VhNoStoragePermission(view) {
    override fun onClickView(view: View) {
        fragment.presenter.requestStoragePermission()
    }
}
