/*
 * Binds this mini-player layout to its base class: each override returns one widget from the
 * generated binding for the base class to work on, so the base needs no knowledge of this layout's
 * ids.
 */
package com.callevex.music.player.mp3.audio.ui.viewholder.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.basic.withoutbinding.view.RadiusImageView
import com.callevex.music.player.mp3.audio.databinding.MusicMiniPlayer2Binding
import com.callevex.music.player.mp3.audio.ui.view.SkinFocusedTextView

import skin.support.widget.SkinCompatProgressBar

/**
 * The mini-player the app shows (layout music_mini_player2): rotating round cover, title, artist,
 * progress, play/pause and the playing-list button.
 */
class VhMusicMiniPlayer2(context: Context) : VhMusicAniCoverBaseMiniPlayer<MusicMiniPlayer2Binding>(context) {

    /**
     * The plain cover image, kept apart from the round cover returned on the next line.
     */
    override fun getCoverImageView(): ImageView = binding.ivCoverDefault
    override fun getRadiusCoverView(): RadiusImageView = binding.ivCover
    override fun getTitleTextView(): SkinFocusedTextView = binding.tvTitle
    override fun getArtistTextView(): TextView = binding.tvArtist
    override fun getPlayButton(): ImageView = binding.ivPlayState
    /**
     * The container the base asks for is the tap-to-play label, a TextView.
     */
    override fun getContainerView(): TextView = binding.tvTapToPlay
    override fun getProgressBarView(): SkinCompatProgressBar = binding.miniProgress
}
