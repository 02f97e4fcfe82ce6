package com.callevex.music.player.mp3.audio.ui.base

import androidx.viewbinding.ViewBinding

/** A screen that shows web pages; url is the page shown (LyricsWebViewClient sets it). */
abstract class BaseWebActivity<VB : ViewBinding> : BaseActivity<VB>() {
    @JvmField
    var url: String = ""
}
