package com.callevex.music.player.mp3.audio.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.callevex.music.player.mp3.audio.databinding.ItemArtistSearchedResultBinding
import com.bumptech.glide.RequestManager

/**
 * A list of the search screen's results (or of songs): each row (ItemArtistSearchedResultBinding:
 * cover, title, a second line, a more button) is filled by bindRow, its covers loaded through
 * requestManager.
 */
abstract class RvAdapterWithGlideRequestManager<T>(val requestManager: RequestManager) :
    BasicRvAdapter<T, RvAdapterWithGlideRequestManager.RvViewHolder>() {

    class RvViewHolder(val binding: ItemArtistSearchedResultBinding) : BasicRvViewHolderWithoutBinding(binding.root)

    /** Fills the row of item. */
    abstract fun bindRow(holder: RvViewHolder, item: T)

    /** A tap on the row of item. */
    open fun onItemClick(holder: RvViewHolder, item: T) {}

    /** A tap on the more button of item's row. */
    open fun onMoreClick(holder: RvViewHolder, item: T) {}

    override fun createHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding =
        RvViewHolder(ItemArtistSearchedResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val item = list[position]
        bindRow(holder, item)
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (isValidPosition(pos)) onItemClick(holder, list[pos])
        }
        holder.binding.ivMore.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (isValidPosition(pos)) onMoreClick(holder, list[pos])
        }
    }

    /** Appends item at the end. */
    fun addItem(item: T) = addItem(list.size, item)

    fun indexOfItem(item: T): Int = list.indexOf(item)

    fun isValidIndex(index: Int): Boolean = isValidPosition(index)

    /** Redraws the row of item, when listed. */
    fun updateItem(item: T?) {
        val index = list.indexOf(item ?: return)
        if (isValidIndex(index)) notifyItemChanged(index)
    }
}
