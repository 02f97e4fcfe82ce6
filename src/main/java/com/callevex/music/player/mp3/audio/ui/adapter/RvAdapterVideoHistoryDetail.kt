/*
 * Shows the full watch history as a mixed list in which Video items become swipeable detail rows
 * and every other item becomes a title row, bound only when it is a String. selectMode and
 * selectedItems are public state owned by the caller. In select mode, rows cannot be swiped, a
 * select icon shows whether the item is in selectedItems, and tapping a row's content goes to
 * selectListener. Outside select mode the same tap goes to historyListener, and the delete icon
 * goes to historyListener in both modes. The payload action
 * "RvAdapterVideoHistoryDetail_UpdateViewSelected" refreshes only a row's selected state, without
 * a full rebind.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.basic.localmusic.bean.Video
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHistoryDetailBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHistoryDetailTitleBinding
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.HistoryItemListener
import com.callevex.music.player.mp3.audio.view.IndexedAction
import com.callevex.music.player.mp3.audio.view.SelectionListener
import com.callevex.music.player.mp3.audio.view.loadImage
import com.callevex.music.player.mp3.audio.view.visibleOrGone

class RvAdapterVideoHistoryDetail(
    private val glideRequestManager: RequestManager,
    private val historyListener: HistoryItemListener
) : BasicRvAdapter<Any, BaseRvAdapter.ViewHolder<Any, *>>() {

    /**
     * A linked set keeps items in the order they were added and checks membership by item
     * equality. Callers fill and clear it, then rebind rows or send the selection payload.
     */
    val selectedItems = linkedSetOf<Any>()
    /**
     * Read in onBindViewHolder and in click handling, so switching it needs a rebind to update
     * swipe, icon and spacing.
     */
    var selectMode: Boolean = false
    var selectListener: HistoryItemListener? = null
    var layoutListener: SelectionListener? = null

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Video, not only a String, gets the title view type 1.
        return when (items[position]) {
            is Video -> 0
            else -> 1
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        return if (viewType == 0) {
            val binding =
                ItemVideoHistoryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = HistoryViewHolder(binding, glideRequestManager)
            // Listeners are attached once per holder, at creation, and receive the holder itself,
            // so the handler can read the holder's current position at tap time.
            holder.binding.ivDelete.setOnClickListener {
                historyListener.invoke(this, holder)
            }
            // selectMode is checked at tap time, so switching modes needs no new listeners.
            holder.binding.layoutContent.setOnClickListener {
                when {
                    selectMode -> selectListener?.invoke(this@RvAdapterVideoHistoryDetail, holder)
                    else -> historyListener.invoke(this@RvAdapterVideoHistoryDetail, holder)
                }
            }
            holder
        } else {
            val binding =
                ItemVideoHistoryDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(binding)
        }
    }

    /**
     * super binds the item data first, then the select-mode state is applied on top, so it is
     * refreshed on every full bind.
     */
    override fun onBindViewHolder(holder: BaseRvAdapter.ViewHolder<Any, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is HistoryViewHolder -> {
                // Swiping is turned off in select mode, so a swipe cannot open a row's menu while
                // items are being picked.
                holder.binding.root.canSwipe = !selectMode
                holder.binding.ivSelect.visibleOrGone(selectMode)
                holder.binding.ivSelect.isSelected = selectedItems.contains(items[position])
            }

            is TitleViewHolder -> {
                // The title row's spacer follows select mode, so headers change spacing together
                // with the rows.
                holder.binding.space.visibleOrGone(selectMode)
            }
        }
    }

    /**
     * Returns true when this adapter handled the action. Any other action, including null, is
     * passed to super.
     */
    override fun onBindPayload(holder: BaseRvAdapter.ViewHolder<Any, *>, position: Int, action: String?, bundle: Bundle?): Boolean {
        var mutableBoolean = false
        when (action) {
            "RvAdapterVideoHistoryDetail_UpdateViewSelected" -> {
                // Only the select icon is updated from the current set membership, which avoids
                // reloading the thumbnail and texts.
                holder.setSelectedState(selectedItems.contains(items[position]))
                mutableBoolean = true
            }
        }
        if (!mutableBoolean) {
            mutableBoolean = super.onBindPayload(holder, position, action, bundle)
        }
        return mutableBoolean
    }

    /**
     * The action is called once for every item in order, title items included, with this adapter,
     * the position and the item.
     */
    fun forEachIndexed(action: IndexedAction) {
        items.forEachIndexed { index, item ->
            action.invoke(this@RvAdapterVideoHistoryDetail, index, item)
        }
    }

    class HistoryViewHolder(binding: ItemVideoHistoryDetailBinding, private val glideRequestManager: RequestManager) :
        BaseRvAdapter.ViewHolder<Any, ItemVideoHistoryDetailBinding>(binding) {

        /**
         * Mirrors the selected state onto the select icon, which the payload path relies on.
         */
        override fun setSelectedState(mutableBoolean: Boolean) {
            super.setSelectedState(mutableBoolean)
            binding.ivSelect.isSelected = mutableBoolean
        }

        override fun bindData(item: Any) {
            if (item is Video) {
                binding.apply {
                    ivThumbnail.loadImage(glideRequestManager, item.path)
                    tvTime.text = item.formattedDuration
                    tvTitle.text = (item as Video).name
                    tvResolution.text = item.resolution
                    tvMemory.text = item.formattedSize
                    if (item.duration != 0L) {
                        progressBar.progress = (item.historyTime * 100 / item.duration).toInt()
                    } else {
                        progressBar.progress = 0
                    }

                    // A recycled row may still be swiped open. If its open side matches the layout
                    // direction checked here, the row is closed without animation so the new item
                    // appears closed.
                    if (ViewCompat.getLayoutDirection(root) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        //从右划出
                        if (root.currentChild != null && root.currentChild == root.rightView) {
                            root.close(false)
                        }
                    } else {
                        //从左划出
                        if (root.currentChild != null && root.currentChild == root.leftView) {
                            root.close(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Items that are not Strings leave the previous header text in place.
     */
    class TitleViewHolder(binding: ViewBinding) :
        BaseRvAdapter.ViewHolder<Any, ItemVideoHistoryDetailTitleBinding>(binding) {
        override fun bindData(item: Any) {
            if (item is String) {
                binding.tvHistoryTitle.text = item
            }
        }
    }
}
