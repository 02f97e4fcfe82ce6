package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.databinding.ActivityWebLyricsBinding
import com.callevex.music.player.mp3.audio.databinding.DialogCopyTipBinding
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.view.LyricsSettings

/**
 * Searches the web for the song's lyrics (extras SONG_ID, SONG_NAME, SONG_ARTIST) in a WebView,
 * at the search address the lyrics settings give, with a tip at the bottom to copy the lyrics
 * into the editor.
 */
class WebLyricsActivity : BasicActivity<ActivityWebLyricsBinding>() {
    var songId: Long = 0L
    var songName: String = ""
    var songArtist: String = ""
    /** The page the WebView shows (or is loading). */
    var url: String = ""
    private var copyTip: PopupWindow? = null

    override fun initView() {
        songId = intent.getLongExtra(SONG_ID, 0L)
        songName = intent.getStringExtra(SONG_NAME) ?: ""
        songArtist = intent.getStringExtra(SONG_ARTIST) ?: ""
        val binding = getViewBinding()
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.text = searchQuery()
        binding.webLyrics.settings.javaScriptEnabled = true
        binding.webLyrics.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@WebLyricsActivity.url = url
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webLyrics.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
        }
    }

    override fun initData() {
        url = LyricsSettings.searchUrl(this) + Uri.encode(searchQuery())
        getViewBinding().webLyrics.loadUrl(url)
    }

    /** "name artist lyrics". */
    fun searchQuery(): String = listOf(songName, songArtist, "lyrics").filter { it.isNotBlank() }.joinToString(" ")

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val tip = DialogCopyTipBinding.inflate(layoutInflater)
        tip.tvBottomTip.setText(R.string.lyrics_copy_tip)
        copyTip = PopupWindow(tip.root, -1, -2).apply {
            isTouchable = true
            isOutsideTouchable = false
            isFocusable = false
        }
        getViewBinding().root.post {
            if (!isFinishing) copyTip?.showAtLocation(getViewBinding().root, Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onDestroy() {
        copyTip?.dismiss()
        getViewBinding().webLyrics.destroy()
        super.onDestroy()
    }

    companion object {
        const val SONG_ID = "SONG_ID"
        const val SONG_NAME = "SONG_NAME"
        const val SONG_ARTIST = "SONG_ARTIST"
    }
}
