/*
 * Lists the watch history newest first, grouped under date headings. initData sorts videos by
 * historyTime, skips hidden and unwatched ones, and submits a mixed list of heading Strings and
 * Video items to the detail adapter. setSelectionMode switches between the title and selection
 * header groups and resets the adapter's selection. deleteSelected removes the chosen rows and
 * passes their ids to musicModel.deleteVideos, then closes the screen or rebuilds the list. A
 * banner ad in layoutAd follows the activity's pause, resume and destroy.
 */
package com.callevex.music.player.mp3.audio.ui.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.view.View
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityVideoHistoryBinding
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHistoryDetail
import com.callevex.music.player.mp3.audio.ui.base.BaseActivity
import com.callevex.music.player.mp3.audio.view.AdCallback
import com.callevex.music.player.mp3.audio.view.AdManager2
import com.callevex.music.player.mp3.audio.view.AdPlacement
import com.callevex.music.player.mp3.audio.view.Analytics
import com.callevex.music.player.mp3.audio.view.HistoryInitializer
import com.callevex.music.player.mp3.audio.view.ItemCallback
import com.callevex.music.player.mp3.audio.view.OnClickAction
import kotlin.jvm.internal.Ref.ObjectRef
import com.callevex.music.player.mp3.audio.view.VideoRepository
import com.callevex.music.player.mp3.audio.view.hide
import com.callevex.music.player.mp3.audio.view.setVisible
import com.callevex.music.player.mp3.audio.view.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VideoHistoryActivity : BaseActivity<ActivityVideoHistoryBinding>() {
    val musicModel = MusicModel(this)
    /**
     * HistoryInitializer builds these lazies, picked by index; the first is used as an AnimatorSet
     * and the second as the detail adapter. emptyLazy uses NONE, which has no locking, so it must
     * be read from one thread only.
     */
    val animatorLazy = lazy(LazyThreadSafetyMode.PUBLICATION, HistoryInitializer(this, 0))
    val adapterLazy = lazy(HistoryInitializer(this, 1))
    val emptyLazy = lazy(LazyThreadSafetyMode.NONE, HistoryInitializer(this, 2))
    /**
     * 1 while rows are being selected, 0 otherwise; onBackPressed reads it.
     */
    var selectionMode = 0
    val detailAdapter: RvAdapterVideoHistoryDetail get() = adapterLazy.value as RvAdapterVideoHistoryDetail

    companion object {
        const val DEFAULT_SELECTION = 0

        /**
         * Returns local midnight of the given time's day, or of today when time is null; 15:30 on
         * any day becomes 00:00:00.000 of that day.
         */
        @JvmStatic
        fun startOfDay(time: Long?): Long {
            val calendar = Calendar.getInstance()
            if (time != null) {
                calendar.timeInMillis = time
            }
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initData() {
        // Newest historyTime first; null entries count as 0 and sort last.
        val videos = VideoRepository.getVideos().sortedWith(
            Comparator { v1, v2 ->
                val t1 = v1?.historyTime ?: 0L
                val t2 = v2?.historyTime ?: 0L
                t2.compareTo(t1)
            }
        )
        val list = ArrayList<Any>()
        var lastDay = 0L
        for (video in videos) {
            if (video.isHide) continue
            // Only watched videos (historyTime > 0) are listed. A heading is added when this
            // video's day, taken from historyDate, is earlier than the last heading's day;
            // otherwise the video joins the current group.
            if (video.historyTime > 0) {
                val day = startOfDay(video.historyDate)
                if (lastDay == 0L || day < lastDay) {
                    val date = video.historyDate
                    val cal1 = Calendar.getInstance()
                    val cal2 = Calendar.getInstance().apply { timeInMillis = date }
                    val sameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    
                    // Rounding absorbs days that are not 24 hours long: midnights 23 hours apart
                    // across a clock change give 0.96, which rounds to 1 day.
                    val days = Math.round((startOfDay(null) - startOfDay(date)) / 86400000.0).toInt()
                    // 0 days gives Today and 1 gives Yesterday. Other dates in the current year
                    // show month/day, and older ones add the year.
                    val label = when {
                        days == 0 -> getString(R.string.Today)
                        days == 1 -> getString(R.string.Yesterday)
                        sameYear -> SimpleDateFormat("MM/dd", Locale.getDefault()).format(Date(date))
                        else -> SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(date))
                    }
                    
                    list.add(label)
                    lastDay = day
                }
                list.add(video)
            }
        }
        detailAdapter.submitList(list)
    }

    fun deleteSelected() {
        Analytics.logEvent("history_click", "multi_delete")
        val adapter = detailAdapter
        // Ids are collected before the clear below, because selected is the adapter's own
        // collection and the clear empties it.
        val selected = adapter.selectedItems
        val ids = selected.map { (it as Video).id }
        
        adapter.items.removeAll(selected)
        selected.clear()
        adapter.notifyDataSetChanged()
        
        musicModel.deleteVideos(ids)
        
        // When only String headings remain, no video is left, so the list is hidden and the screen
        // closes. Otherwise ItemCallback walks the items into a new list, which is then submitted.
        if (detailAdapter.items.count { it is String } == detailAdapter.items.size) {
            binding.rvHistory.hide()
            finish()
        } else {
            val list = ArrayList<Any>()
            val holder = ObjectRef<Any?>()
            detailAdapter.forEachItem(ItemCallback(holder, list, this))
            detailAdapter.submitList(list)
        }
        setSelectionMode(false)
    }

    /**
     * Resets state in both directions: it clears the selection, rebinds every row, hides the
     * delete button, cancels its animation, and returns the mask and delete button to transparent
     * and unmoved.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = if (enabled) 1 else 0
        binding.groupSelect.setVisible(enabled)
        binding.groupTitle.setVisible(!enabled)
        
        detailAdapter.apply {
            selectMode = enabled
            selectedItems.clear()
            notifyItemRangeChanged(0, itemCount)
        }
        
        binding.ivSelectAll.isSelected = false
        binding.tvDelete.hide()
        (animatorLazy.value as AnimatorSet).cancel()
        binding.ivMask.alpha = 0f
        binding.tvDelete.run { alpha = 0f; translationY = 0f }
    }

    override fun initView() {
        binding.groupTitle.show()
        binding.groupSelect.hide()
        binding.rvHistory.adapter = detailAdapter
        
        binding.ivBack.setOnClickListener(OnClickAction(this, 0))
        binding.tvSelect.setOnClickListener(OnClickAction(this, 1))
        binding.ivClose.setOnClickListener(OnClickAction(this, 2))
        binding.viewSelectAll.setOnClickListener(OnClickAction(this, 3))
        binding.tvDelete.setOnClickListener(OnClickAction(this, 4))
        
        // The banner goes into layoutAd; onPause, onResume and onDestroy forward the matching
        // calls for that container.
        AdManager2.getInstance().showAd(this, binding.layoutAd, AdPlacement.BANNER, "Adaptive_Watch_History", AdCallback(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 322) initData()
    }

    override fun onPause() {
        super.onPause()
        AdManager2.getInstance().pause(binding.layoutAd)
    }

    override fun onResume() {
        super.onResume()
        AdManager2.getInstance().resume(binding.layoutAd)
    }

    override fun onDestroy() {
        AdManager2.getInstance().destroy(binding.layoutAd)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // In selection mode, back only leaves selection mode; otherwise it logs the event and
        // closes the screen.
        if (selectionMode == 1) {
            setSelectionMode(false)
        } else {
            Analytics.logEvent("history_click", "back")
            super.onBackPressed()
        }
    }
}
