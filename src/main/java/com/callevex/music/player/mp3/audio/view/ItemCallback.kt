package com.callevex.music.player.mp3.audio.view

import com.callevex.music.player.mp3.audio.ui.activity.VideoHistoryActivity
import kotlin.jvm.internal.Ref

/**
 * Rebuilds the history list into list, entry by entry, leaving out day headings that no video
 * follows any more: a heading waits in pendingHeader until a video of its day comes.
 */
class ItemCallback(
    private val pendingHeader: Ref.ObjectRef<Any?>,
    private val list: ArrayList<Any>,
    private val activity: VideoHistoryActivity,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        if (item is String) {
            pendingHeader.element = item
        } else {
            pendingHeader.element?.let { list.add(it) }
            pendingHeader.element = null
            list.add(item)
        }
    }
}
