package com.callevex.music.player.mp3.audio.view

import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture

/**
 * The one MediaController bound to the video session (service.VideoPlayerService), shared by the
 * player screen, which builds it, and the service, which releases it when it stops. playWhenReady
 * carries the play/pause state from one player screen to the next.
 */
object ControllerHolder {
    var future: ListenableFuture<MediaController>? = null
    var mediaController: MediaController? = null
    var playWhenReady = true
}
