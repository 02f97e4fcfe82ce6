package com.callevex.music.player.mp3.audio.mvp.fragment

import androidx.viewbinding.ViewBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMusicControllerActivity

/**
 * A page of a music-controller screen (the main tabs and the now-playing pages).
 */
abstract class BaseMusicControllerFragment<P : Any, VB : ViewBinding> :
    BaseMvpFragment<P, BaseMusicControllerActivity<*, *>, VB>()
