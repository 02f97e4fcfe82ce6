/*
 * Collects a name in a pop dialog and inserts a user song list with it on the model's worker.
 * showPopup(name) stores a preset that resetState puts into the field, and a single text watcher
 * keeps both Done buttons and the clear icon in step with the text. A Done tap trims the name,
 * dismisses the dialog, then passes the name to create, which inserts the list in a transaction
 * and reads it back for callback.
 */
package com.callevex.music.player.mp3.audio.ui.popwindow

import android.app.Activity
import android.view.View
import android.text.Editable
import android.text.TextWatcher
import com.basic.localmusic.bean.SongList
import com.basic.mvp.BasicMvpModel
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.databinding.PopDialogInputNameBinding
import com.callevex.music.player.mp3.audio.mvp.model.MusicModel
import com.callevex.music.player.mp3.audio.ui.base.BasePopDialog
import com.callevex.music.player.mp3.audio.view.Emitter

/**
 * Asks for the name of a new song list and creates it. An empty name is refused (Done stays off).
 * callback gets the new list, or null when it could not be made. type is the caller's kind of
 * dialog (2: a new list).
 */
class PopDialogInputSongListName(
    activity: Activity,
    val callback: (SongList?) -> Unit,
    val type: Int = 2
) : BasePopDialog<BasicActivity<*>, PopDialogInputNameBinding>(activity) {

    private var presetName: String? = null

    /**
     * Set once the watcher is attached, so repeated resetState calls do not stack further
     * listeners on the same field.
     */
    private var watching = false

    override fun getClickableViews(): Array<out View> =
        arrayOf(requireBinding().tvDone, requireBinding().tvDoneCreate, requireBinding().tvCancel, requireBinding().ivClearNameInput)

    override fun resetState() {
        val binding = requireBinding()
        binding.etName.setText(presetName ?: "")
        if (!watching) {
            watching = true
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = refreshDone()
            })
        }
        refreshDone()
    }

    private fun refreshDone() {
        val binding = requireBinding()
        // Done needs a non-blank text while the clear icon only needs a non-empty one, so three
        // spaces disable both Done buttons yet still show the clear icon.
        val hasName = !binding.etName.text.isNullOrBlank()
        binding.tvDone.isEnabled = hasName
        binding.tvDoneCreate.isEnabled = hasName
        binding.ivClearNameInput.visibility = if (binding.etName.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun showPopup(name: String?) {
        presetName = name
        showPopup()
    }

    override fun onClickView(view: View) {
        val binding = requireBinding()
        when (view) {
            binding.ivClearNameInput -> binding.etName.setText("")
            binding.tvCancel -> dismissDialog()
            binding.tvDone, binding.tvDoneCreate -> {
                // Trimmed before use, so "  Rock " becomes "Rock"; the empty check below still
                // holds if a click lands while the text is blank.
                val name = binding.etName.text?.toString()?.trim().orEmpty()
                if (name.isEmpty()) return
                dismissDialog()
                create(name)
            }
        }
    }

    /** Inserts a user song list named name on the model's thread. */
    private fun create(name: String) {
        val model = MusicModel(activity.applicationContext)
        BasicMvpModel.execute(model, { emitter: Emitter ->
            val dao = model.getSongListDao()
            val songList = SongList(name = name)
            // If the insert throws, endTransaction runs without setTransactionSuccessful and the
            // insert is rolled back.
            dao.database.beginTransaction()
            val id: Long
            try {
                id = dao.insertAdapter.insertAndReturnId(songList)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
            // Reads the list back by its new id; the success handler passes anything that is not a
            // SongList to callback as null.
            emitter.onSuccess(dao.getSongListById(activity, id))
        }, { created: Any? -> callback(created as? SongList) }, { _: Any? -> callback(null) }, 8)
    }
}
