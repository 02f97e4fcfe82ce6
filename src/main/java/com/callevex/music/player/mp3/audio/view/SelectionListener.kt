package com.callevex.music.player.mp3.audio.view

import android.animation.AnimatorSet
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.ui.activity.VideoHistoryActivity

/**
 * Told how many videos are selected on the history screen: the delete button comes up with the
 * first one and goes with the last, and "select all" shows whether every video is selected.
 */
class SelectionListener(private val activity: VideoHistoryActivity) {

    operator fun invoke(selectedCount: Int) {
        val binding = activity.binding
        val total = activity.detailAdapter.items.count { it is Video }
        binding.ivSelectAll.isSelected = total > 0 && selectedCount == total
        val animator = activity.animatorLazy.value as AnimatorSet
        if (selectedCount > 0) {
            if (!binding.tvDelete.isShown) {
                binding.tvDelete.show()
                animator.start()
            }
        } else {
            animator.cancel()
            binding.tvDelete.hide()
            binding.ivMask.alpha = 0f
        }
    }
}
