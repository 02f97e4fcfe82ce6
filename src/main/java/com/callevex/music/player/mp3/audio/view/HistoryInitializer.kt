package com.callevex.music.player.mp3.audio.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.bumptech.glide.Glide
import com.callevex.music.player.mp3.audio.ui.activity.VideoHistoryActivity
import com.callevex.music.player.mp3.audio.ui.adapter.RvAdapterVideoHistoryDetail

/**
 * Lazy parts of the watch-history screen: 0 the animation bringing up the delete button, 1 the
 * list adapter with its row actions, 2 the list itself (shown while there is history).
 */
class HistoryInitializer(private val activity: VideoHistoryActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> AnimatorSet().apply {
            val delete = activity.binding.tvDelete
            playTogether(
                ObjectAnimator.ofFloat(delete, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(delete, View.TRANSLATION_Y, delete.resources.displayMetrics.density * 24, 0f),
                ObjectAnimator.ofFloat(activity.binding.ivMask, View.ALPHA, 0f, 1f)
            )
            duration = 200
        }
        1 -> RvAdapterVideoHistoryDetail(Glide.with(activity), HistoryItemListener(activity, 0)).apply {
            selectListener = HistoryItemListener(activity, 1)
            layoutListener = SelectionListener(activity)
        }
        2 -> activity.binding.rvHistory
        else -> null
    }
}
