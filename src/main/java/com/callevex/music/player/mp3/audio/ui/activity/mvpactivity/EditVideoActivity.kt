/*
 * Lets the user rename one video. initData reads a Video parcelable from the intent and fills the
 * name field and the read-only details. initView wires listeners that keep the clear icon and the
 * save button in step with the edited text. Saving appends the stored extension to the typed base
 * name and passes it, with the video id, to the presenter's editVideoName. The presenter answers
 * through showEditResult, which shows a toast on success, can return the id and new name to the
 * caller, and closes the screen.
 */
package com.callevex.music.player.mp3.audio.ui.activity.mvpactivity

import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.basic.localmusic.bean.Video
import com.callevex.music.player.mp3.audio.App
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.databinding.ActivityEditVideoBinding
import com.callevex.music.player.mp3.audio.mvp.activity.BaseMvpActivity
import com.callevex.music.player.mp3.audio.ui.activity.controller.EditVideoController
import com.callevex.music.player.mp3.audio.view.MvpPresenterFactory
import com.callevex.music.player.mp3.audio.view.showToast

class EditVideoActivity : BaseMvpActivity<EditVideoController.MvpPresenterImp, ActivityEditVideoBinding>(), EditVideoController.MvpView {
    private var originalName: String = ""
    private var extension: String = ""
    /**
     * Keeps DEFAULT_FLAG (0) when the intent carries no video.
     */
    private var videoId: Long = DEFAULT_FLAG.toLong()

    override fun createPresenter(): MvpPresenterFactory = EditVideoController.MvpPresenterImp(this)

    override fun initView() {
        getViewBinding().ivBack.setOnClickListener {
            finish()
        }
        getViewBinding().ivClear.setOnClickListener {
            getViewBinding().etName.setText("")
            getViewBinding().etName.requestFocus()
        }
        getViewBinding().etName.doAfterTextChanged {
            // The icon is shown whenever the text differs from the loaded name, including when it
            // is empty. For example, "clip" cleared to "" still differs, so the icon stays
            // visible.
            if (originalName != it.toString()) {
                getViewBinding().ivClear.visibility = View.VISIBLE
            } else {
                getViewBinding().ivClear.visibility = View.GONE
            }
            updateTvSaveStatus()
        }
        getViewBinding().etName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) updateTvSaveStatus()
        }
        getViewBinding().tvSave.setOnClickListener {
            // The extension is kept out of the editable field and attached again here, so the user
            // cannot change it.
            val newName = getViewBinding().etName.text.toString() + extension
            getPresenter().editVideoName(videoId, newName)
        }
    }

    private fun updateTvSaveStatus() {
        // Save is enabled only for a non-empty name that differs from the original. With original
        // "clip": "" is off, "clip" is off, "clip2" is on.
        val isModifiedFileName = getViewBinding().etName.editableText.toString().isNotEmpty() &&
                originalName != getViewBinding().etName.editableText.toString()
        getViewBinding().tvSave.isEnabled = isModifiedFileName
    }

    override fun initData() {
        getViewBinding().tvSave.isEnabled = false
        // originalName is set before setText, so the text-change callback sees equal values and
        // the icon and Save stay off.
        intent.getParcelableExtra<Video>("bundle_key_video")?.let { video ->
            videoId = video.id
            extension = video.suffix
            originalName = video.baseName
            getViewBinding().etName.setText(originalName)
            getViewBinding().tvDuration.text = video.formattedDuration
            getViewBinding().tvSize.text = video.formattedSize
            getViewBinding().tvPath.text = video.path
        }
    }

    override fun showEditResult(status: Boolean) {
        if (status) App.Companion.toast.showToast(R.string.Edited_successfully)

        // A result is sent only when the caller asked for one; the name is rebuilt from the field.
        if (status && intent.getBooleanExtra("bundle_key_for_result", false)) {
            val newName = getViewBinding().etName.text.toString() + extension

            setResult(
                RESULT_OK, Intent().putExtra("bundle_key_for_result_id", videoId)
                    .putExtra("bundle_key_for_result_name", newName)
            )
        }
        // Runs for both outcomes, so a failed rename closes the screen with no toast.
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
