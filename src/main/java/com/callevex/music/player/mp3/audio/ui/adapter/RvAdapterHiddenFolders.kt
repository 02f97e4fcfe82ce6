/*
 * Lists folders with their name and path. A tap on a row's tvShow calls
 * MusicModel.showHiddenFolder for that folder and then drops the row from the adapter's own list.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basic.localmusic.bean.Folder
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.callevex.music.player.mp3.audio.databinding.ItemHiddenFolderBinding
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel

/**
 * The hidden audio folders of the settings' hidden files page. A row's "show" button brings its
 * folder back into the music library and takes the row off the list.
 */
class RvAdapterHiddenFolders : BaseRvAdapter<Folder, RvAdapterHiddenFolders.ViewHolder>() {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        val binding = ItemHiddenFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner so its handlers can reach the adapter's list, getItemOrNull and notify methods.
     */
    inner class ViewHolder(binding: ItemHiddenFolderBinding) :
        BaseRvAdapter.ViewHolder<Folder, ItemHiddenFolderBinding>(binding) {

        override fun bindData(item: Any) {
            item as Folder
            binding.tvName.text = item.name
            binding.tvPath.text = item.absolutePath
        }

        override fun clickViews(): Array<out View> = arrayOf(binding.tvShow)

        override fun onClickView(view: View) {
            // adapterPosition is -1 while the row is being removed; getItemOrNull then gives null
            // and the tap is ignored.
            val position = adapterPosition
            val folder = getItemOrNull(position) ?: return
            MusicModel(context.applicationContext).showHiddenFolder(context, folder.absolutePath)
            // The entry is removed before notifyItemRemoved at the same position, so the adapter's
            // count already matches when RecyclerView animates the removal.
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
