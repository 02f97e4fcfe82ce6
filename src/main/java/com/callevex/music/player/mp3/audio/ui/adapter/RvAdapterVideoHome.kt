/*
 * Feeds the home RecyclerView, whose rows run from top to bottom as an optional history strip when
 * videos is non-empty, a title row carrying the video count, the video rows in list or grid style,
 * and an optional trailing footer about hidden videos. getItemViewType works out each row's kind
 * from its position, whether videos is empty and whether a footer is present. createHolder then
 * turns those kinds into holders, reusing a single history holder. Nothing stores the row layout,
 * so videoCount and the footer test are computed from positions, and removeVideoById,
 * updateHiddenEntry and updateFooter must keep items in this shape.
 */
package com.callevex.music.player.mp3.audio.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.localmusic.bean.Video
import com.basic.withoutbinding.BasicRvAdapter
import com.basic.withoutbinding.BasicRvViewHolderWithoutBinding
import com.basic.withviewbinding.BasicRvViewHolder
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ItemVideoBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoGridBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHiddenBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoHistoryAllBinding
import com.callevex.music.player.mp3.audio.databinding.ItemVideoTitleBinding
import com.callevex.music.player.mp3.audio.view.AppSettings
import com.callevex.music.player.mp3.audio.view.DensityUtils
import com.bumptech.glide.RequestManager
import com.callevex.music.player.mp3.audio.view.GuideNextClickListener
import com.callevex.music.player.mp3.audio.view.HighlightBuilder
import com.callevex.music.player.mp3.audio.view.HiddenHeader
import com.callevex.music.player.mp3.audio.view.HomeActionListener
import com.callevex.music.player.mp3.audio.view.HomeLazyFactory
import com.callevex.music.player.mp3.audio.view.MarginRunnable2
import com.callevex.music.player.mp3.audio.view.ViewHolderHelper
import com.callevex.music.player.mp3.audio.view.VideoRepository
import com.callevex.music.player.mp3.audio.view.ViewUtils

class RvAdapterVideoHome(val activity: AppCompatActivity,private val glideManager:RequestManager):BasicRvAdapter<Any, BasicRvViewHolder<Any,*>>() {
    var onMoreClick: ((Any?, Any?, Any?) -> Unit)? = null
    var onHiddenClick: ((Any?) -> Unit)? = null
    var onDeleteHistoryClick: ((Any?) -> Unit)? = null
    var onSortClick: ((Any?, Any?) -> Unit)? = null
    var onGridClick: (() -> Unit)? = null
    var onFolderClick: ((Any?) -> Unit)? = null
    private val searchText:String = ""
    var viewType = AppSettings.videoAppearance.value()//视频列表的显示样式（列表/网格）
    /**
     * History videos for the top strip; while this is non-empty, position 0 is the history row and
     * the title row moves to position 1.
     */
    val videos = ArrayList<Video>()
    private val verticalMargin = DensityUtils.dp(24f)
    private val horizontalMargin = DensityUtils.dp(90f)
    /**
     * Only one history holder is ever created, and createHolder hands back this same instance for
     * every type-2 request.
     */
    private var historyHolder:HistoryViewHolder? = null
    /**
     * Set once the cached history holder has its decoration and layout manager, so later binds do
     * not add them again.
     */
    private var historyLaidOut = false
    /**
     * Built on first access without synchronization; historyAdapter casts the factory's result to
     * RvAdapterVideoHistory.
     */
    private val historyAdapterLazy = lazy(LazyThreadSafetyMode.NONE, HomeLazyFactory(this, 0))
    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but all of them see the
     * same published decoration.
     */
    private val decorationLazy = lazy(LazyThreadSafetyMode.PUBLICATION, HomeLazyFactory(this, 1))
    val historyAdapter: RvAdapterVideoHistory
        get() = historyAdapterLazy.value as RvAdapterVideoHistory

    //列表中视频条目的数量（不含历史、标题和末尾的隐藏提示）
    private val videoCount
        get() = itemCount - 1 - (if(hasTrailingFooter()) 1 else 0) - (if (videos.isNotEmpty()) 1 else 0)

    /**
     * Type 2 reuses the cached history holder, and type 3 or any unlisted value falls through to
     * the title holder; video rows arrive as 0 or 1 from viewType.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): BasicRvViewHolderWithoutBinding {
        return when(viewType){
            0->ViewHolder(ItemVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            1->GridViewHolder(ItemVideoGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            2->{
                if(historyHolder == null)historyHolder = HistoryViewHolder(ItemVideoHistoryAllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                historyHolder!!
            }
            4->HiddenViewHolder(ItemVideoHiddenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
            else->TitleViewHolder(ItemVideoTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
        }
    }

    /** The history videos (the VideosFragment's name for videos). */
    @Suppress("UNCHECKED_CAST")
    val changeItems: MutableList<Any>
        get() = videos as MutableList<Any>

    /**
     * Public wrappers over the private footer check, footer update and video count.
     */
    fun hasFooter() = hasTrailingFooter()

    fun refreshHiddenCount() = updateFooter()

    fun visibleVideoCount() = videoCount

    //判断末尾是否有隐藏的提示
    private fun hasTrailingFooter():Boolean{
        // Anything but a Video in last place counts as the footer unless it is the title, including
        // null when the list is empty.
        val titleIndex = if (videos.isNotEmpty()) 1 else 0
        // Example with no history: items [5] has size 1, equal to titleIndex+1, so there is no
        // footer; items [5, v1, 3] ends with an Int rather than a Video, so it has one.
        return items.lastOrNull() !is Video && items.size != titleIndex + 1
    }

    /**
     * Example: 10 hidden videos in the repository and 7 visible video rows give hiddenDiff 3, so
     * the footer is added or refreshed; at 7 or more visible rows it is removed. videoCount is
     * read before any change and already leaves out an existing footer.
     */
    fun updateFooter(){
        val hiddenDiff = VideoRepository.hiddenVideos().size - videoCount
        if (hasTrailingFooter()) {
            if (hiddenDiff <= 0) {
                removeItem(items.size - 1)
            } else {
                notifyItemChanged(itemCount - 1)
            }
        } else if (hiddenDiff > 0) {
            // The footer's item is the difference at insertion time; HiddenViewHolder recomputes
            // its text from the repository on each bind instead.
            addItem(itemCount, hiddenDiff)
        }
    }

    /**
     * Removes the video from the main rows, from the history strip and from videos, then repairs
     * the history header, the footer and the title count, in that order.
     */
    fun removeVideoById(videoId:Long) {
        //删除列表
        val listIndex = items.indexOfFirst{(it as? Video)?.id == videoId}
        removeItem(listIndex)
        //删除历史列表
        val adapter = this.historyAdapter
        val historyIndex = adapter.items.indexOfFirst{(it as? Video)?.id == videoId}
        adapter.removeItem(historyIndex)
        //删除历史视频数据
        val videoList = videos
        val videoIndex = videoList.indexOfFirst{it.id == videoId}
        if (videoIndex in videoList.indices) {
            videoList.removeAt(videoIndex)
        }
        // Must run before updateFooter, because videoCount subtracts a history row only while
        // videos is non-empty; a stale HiddenHeader left at position 0 after the last history
        // video goes would be counted as a video.
        updateHiddenEntry()
        updateFooter()
        val hasHistory = videos.isNotEmpty()
        //更新视频总数量text value
        items.set(if (hasHistory) 1 else 0, videoCount)
        notifyItemChanged(if (hasHistory) 1 else 0)
    }

    /**
     * Example with history: [HiddenHeader, 5, v1..v5, 2] gives 2 and then 3, then viewType for the
     * five videos, then 4 for the last row.
     */
    override fun getItemViewType(position: Int): Int {
        return if(videos.isEmpty()){
            if(position == 0) 3
            else if(hasTrailingFooter() && position == itemCount - 1) 4
            else viewType
        }
        else{
            if(position == 0) 2
            else if(position == 1) 3
            else if(hasTrailingFooter() && position == itemCount - 1) 4
            else viewType
        }
    }

    /**
     * Copies newItems, so later changes to the caller's list do not reach the adapter. Going from
     * non-empty to non-empty refreshes everything, going from empty to non-empty inserts the whole
     * range, and any switch to empty removes the old count, which is zero when both lists are
     * empty.
     */
    override fun setItems(newItems: List<Any>) {
        val count1 = items.size
        items = ArrayList(newItems)
        val count2 = items.size
        if(items.isNotEmpty()) {
            if(count1 > 0) notifyDataSetChanged()
            else notifyItemRangeInserted(0, count2)
        }
        else{
            notifyItemRangeRemoved(0, count1)
        }
    }

    /**
     * Keeps a HiddenHeader item, the data for the history row, at position 0 exactly while videos
     * is non-empty; when removing it, only position 0 is checked.
     */
    fun updateHiddenEntry(){
        if(videos.isNotEmpty()){
            val index = items.indexOfFirst { it is HiddenHeader }
            // indexOfFirst gives -1 when there is no header, and that case inserts one.
            if(!isValidPosition(index)) {
                addItem(0, HiddenHeader)
            }
        }
        else if(items.firstOrNull() is HiddenHeader){
            removeItem(0)
        }
    }

    //ViewHolder列表正常显示数据
    inner class ViewHolder(binding:ItemVideoBinding): BasicRvViewHolder<Any,ItemVideoBinding>(binding){
        @SuppressLint("SetTextI18n")
        override fun bind(data: Any) {
            // Items that are not a Video leave the row unbound.
            if(data !is Video) return
            var binding = this.binding
            // Zero duration is guarded because Long division by zero throws. Example: historyTime
            // 30000 of duration 120000 gives progress 25.
            if(data.duration!=0L){
                binding.progressBar.setProgress((data.historyTime*100/data.duration).toInt())
            } else {
                binding.progressBar.setProgress(0)
            }
            ViewUtils.loadThumbnail(binding.ivThumbnail, glideManager, data.path)
            binding.tvTime.text = data.formattedDuration
            binding.tvResolution.text = data.resolution
            binding.tvMemory.text = data.formattedSize
            binding.ivMore.setOnClickListener(GuideNextClickListener(this@RvAdapterVideoHome,this, 22))
            val searchText = searchText
            val searchLen = searchText.length
            if(searchLen>0){
                // Both sides are lowercased, so the match ignores case and i indexes the original
                // name for the highlight range.
                val i = data.name.lowercase().indexOf(searchText.lowercase())
                //当搜索的文字和名称中的文字对上时，对搜索到的文字标色
                if(i!=-1){
                    val builder = HighlightBuilder.from(data.name)
                    builder.color(R.color.white)
                    builder.range(i, i + searchLen - 1)
                    builder.color(R.color.playing_song_title)
                    binding.tvTitle.text = builder
                }
                else{
                    binding.tvTitle.text = data.name
                }
            }
            else{
                binding.tvTitle.text = data.name
            }
        }
    }

    inner class GridViewHolder(binding:ItemVideoGridBinding): BasicRvViewHolder<Any,ItemVideoGridBinding>(binding){
        @SuppressLint("SetTextI18n")
        override fun bind(data: Any) {
            if(data !is Video) return
            var binding = this.binding
            binding.ivMore.setOnClickListener(GuideNextClickListener(this@RvAdapterVideoHome, this,21))
            ViewUtils.loadThumbnail(binding.ivThumbnail, glideManager, data.path)
            binding.tvTime.text = data.formattedDuration
            binding.tvTitle.text = data.name
            binding.tvResolution.text = data.resolution
            binding.tvMemory.text = data.formattedSize
        }
    }

    inner class HiddenViewHolder(binding:ItemVideoHiddenBinding): BasicRvViewHolder<Any,ItemVideoHiddenBinding>(binding){
        @SuppressLint("SetTextI18n")
        override fun bind(data: Any) {
            var binding = this.binding
            // The count is recomputed as repository hidden videos minus visible videos on every
            // bind, not read from the footer's stored item.
            binding.tvTitle.text = ViewHolderHelper.getString(this, R.string.View_n_hidden_videos, VideoRepository.hiddenVideos().size - videoCount)
            binding.root.setOnClickListener(HomeActionListener(this@RvAdapterVideoHome,0))
            binding.root.layoutParams.let {
                if(it is ViewGroup.MarginLayoutParams){
                    // Margins are set on the existing params, then a runnable is posted to the
                    // root view's message queue to run after this bind.
                    it.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                    binding.root.post(MarginRunnable2(this, it, 23))
                }
            }
        }
    }

    inner class HistoryViewHolder(binding:ItemVideoHistoryAllBinding): BasicRvViewHolder<Any,ItemVideoHistoryAllBinding>(binding){
        @SuppressLint("SetTextI18n")
        override fun bind(data: Any) {
            var binding = this.binding
            binding.ivDelete.setOnClickListener(HomeActionListener(this@RvAdapterVideoHome,1))
            // The history holder is a single cached instance, so this guard keeps the decoration
            // and the horizontal layout manager from being added on every bind.
            if(historyLaidOut==false){
                binding.rvHistory.addItemDecoration(decorationLazy.value as HistoryItemDecoration)
                binding.rvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                historyLaidOut = true
            }
            // The strip is refilled from videos, and the adapter is reattached, on each bind of
            // the history row.
            historyAdapter.setItems(videos)
            binding.rvHistory.adapter = historyAdapter
        }
    }

    inner class TitleViewHolder(binding:ItemVideoTitleBinding): BasicRvViewHolder<Any,ItemVideoTitleBinding>(binding){
        @SuppressLint("SetTextI18n")
        override fun bind(data: Any) {
            var binding = this.binding
            // Shows the other layout's icon: the linear icon while viewType is 1 (grid), and the
            // grid icon otherwise.
            binding.ivGrid.setImageResource(if(viewType == 1) R.drawable.icon_video_linear else R.drawable.icon_video_grid)
            binding.ivSort.setOnClickListener(HomeActionListener(this@RvAdapterVideoHome,2))
            binding.ivGrid.setOnClickListener(HomeActionListener(this@RvAdapterVideoHome,3))
            binding.ivFolder.setOnClickListener(HomeActionListener(this@RvAdapterVideoHome,4))
            // The row's item is the Int video count; any other item shows 0.
            binding.tvTitle.text = ViewHolderHelper.getString(this, R.string.n_videos, data as? Int ?:0)
        }
    }
}
