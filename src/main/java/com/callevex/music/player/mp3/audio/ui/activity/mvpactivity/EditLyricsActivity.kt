/*
 * Reads the edit type, song id and current lyrics from the extras that start sets, fills the text
 * field, and wires the back, clear, save and web-search buttons. save hands the field's text to
 * LyricsManager under songId and finishes only when that succeeds. An IOException keeps the screen
 * open and shows its message in a toast. searchOnline passes the song name and artist only when
 * the service is playing this same song.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityEditLyricsBinding
import com.callevex.music.player.mp3.audio.service.MusicPlayService
import com.callevex.music.player.mp3.audio.view.EditType
import com.callevex.music.player.mp3.audio.view.LyricsManager

/**
 * Edits a song's lyrics (LRC or plain text) and saves them for the song: the lyrics page, told
 * through EventBusLyricsChanged, shows them. Delete clears the text; saving empty text removes
 * the song's saved lyrics. Search online opens the web lyrics search for the song.
 */
class EditLyricsActivity : BasicActivity<ActivityEditLyricsBinding>() {
    var editType: EditType = EditType.TYPE_EDIT
    var songId: Long = 0L

    override fun initView() {
        // A missing or wrongly typed extra falls back to TYPE_EDIT, so the title then reads as
        // edit rather than add.
        editType = (intent.getSerializableExtra(EXTRA_EDIT_TYPE) as? EditType) ?: EditType.TYPE_EDIT
        // Falls back to 0 when the extra is absent.
        songId = intent.getLongExtra(EXTRA_SONG_ID, 0L)
        val binding = getViewBinding()
        binding.tvTitle.setText(if (editType == EditType.TYPE_EDIT) R.string.lyrics_edit else R.string.lyrics_add)
        binding.etLyrics.setText(intent.getStringExtra(EXTRA_LYRICS) ?: "")
        binding.btnBack.setOnClickListener { finish() }
        // Only the field changes here. Nothing is stored until save runs.
        binding.btnDelete.setOnClickListener { binding.etLyrics.setText("") }
        binding.btnSave.setOnClickListener { save() }
        binding.btnSearchOnline.setOnClickListener { searchOnline() }
    }

    override fun initData() {}

    fun save() {
        try {
            LyricsManager.INSTANCE.save(songId, getViewBinding().etLyrics.text.toString())
            Toast.makeText(this, R.string.lyrics_saved, Toast.LENGTH_SHORT).show()
            finish()
        } catch (e: java.io.IOException) {
            Toast.makeText(this, e.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    private fun searchOnline() {
        // The service only knows its playing song. If that is another song, or no service is
        // running, the name and artist go out as empty strings and only the id identifies the
        // song.
        val song = MusicPlayService.instance?.getPlayingSong()?.takeIf { it.id == songId }
        startActivity(Intent(this, WebLyricsActivity::class.java)
            .putExtra(WebLyricsActivity.SONG_ID, songId)
            .putExtra(WebLyricsActivity.SONG_NAME, song?.songName ?: "")
            .putExtra(WebLyricsActivity.SONG_ARTIST, song?.artist ?: ""))
    }

    companion object {
        const val EXTRA_EDIT_TYPE = "EDIT_TYPE"
        const val EXTRA_SONG_ID = "SONG_ID"
        const val EXTRA_LYRICS = "LYRICS"

        /**
         * The type travels as a Serializable extra, and initView reads it back with
         * getSerializableExtra.
         */
        @JvmStatic
        fun start(activity: Activity, type: EditType, songId: Long, lyrics: String) {
            activity.startActivity(Intent(activity, EditLyricsActivity::class.java)
                .putExtra(EXTRA_EDIT_TYPE, type)
                .putExtra(EXTRA_SONG_ID, songId)
                .putExtra(EXTRA_LYRICS, lyrics))
        }
    }
}
