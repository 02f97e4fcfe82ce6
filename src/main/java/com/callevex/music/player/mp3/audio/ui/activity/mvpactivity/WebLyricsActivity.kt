package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.callevex.music.player.mp3.audio.databinding.ActivityWebLyricsBinding
import com.callevex.music.player.mp3.audio.ui.base.BaseWebActivity
import com.callevex.music.player.mp3.audio.ui.popwindow.PopDialogCopyTip
import com.callevex.music.player.mp3.audio.view.CopyTipProvider
import com.callevex.music.player.mp3.audio.view.LyricsSettings
import com.callevex.music.player.mp3.audio.view.LyricsWebViewClient

/**
 * Searches the web for the song's lyrics (extras SONG_ID, SONG_NAME, SONG_ARTIST) in a WebView,
 * at the search address the lyrics settings give; when the first page starts, a tip at the bottom
 * (copyTipDialog) says to copy the lyrics into the editor, for five seconds (LyricsWebViewClient).
 */
class WebLyricsActivity : BaseWebActivity<ActivityWebLyricsBinding>() {
    var songId: Long = 0L
    var songName: String = ""
    var songArtist: String = ""
    /** Whether the copy tip was shown. */
    @JvmField
    var tipShown = false

    @JvmField
    val copyTipDialog = lazy(CopyTipProvider(this, 0))

    override fun initView() {
        songId = intent.getLongExtra(SONG_ID, 0L)
        songName = intent.getStringExtra(SONG_NAME) ?: ""
        songArtist = intent.getStringExtra(SONG_ARTIST) ?: ""
        val binding = getViewBinding()
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.text = searchQuery()
        binding.webLyrics.settings.javaScriptEnabled = true
        binding.webLyrics.webViewClient = LyricsWebViewClient(this, 1)
        binding.webLyrics.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                if (newProgress == 100) binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        url = LyricsSettings.searchUrl(this) + Uri.encode(searchQuery())
        getViewBinding().webLyrics.loadUrl(url)
    }

    /** "name artist lyrics". */
    fun searchQuery(): String = listOf(songName, songArtist, "lyrics").filter { it.isNotBlank() }.joinToString(" ")

    override fun onDestroy() {
        if (copyTipDialog.isInitialized()) (copyTipDialog.value as PopDialogCopyTip).hideTip()
        getViewBinding().webLyrics.destroy()
        super.onDestroy()
    }

    companion object {
        const val SONG_ID = "SONG_ID"
        const val SONG_NAME = "SONG_NAME"
        const val SONG_ARTIST = "SONG_ARTIST"
    }
}
