/*
 * Extends the base mini player with album art. On each setSong it uses the shared Glide request
 * manager to load a center-cropped cover into one image view and a center-then-circle-cropped
 * cover into a radius view. It also pauses or resumes a lazily built animator to follow the play
 * state.
 */
package com.callevex.music.player.mp3.audio.ui.viewholder.view

import android.animation.ValueAnimator
import android.content.Context
import android.widget.ImageView

import androidx.viewbinding.ViewBinding

import com.basic.localmusic.bean.Song
import com.basic.withoutbinding.view.RadiusImageView
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.view.CoverAnimatorInit
import com.callevex.music.player.mp3.audio.view.DefaultLazyFactory
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

abstract class VhMusicAniCoverBaseMiniPlayer<VB : ViewBinding>(context: Context) : VhMusicBaseMiniPlayer<VB>(context) {

    val coverTransform = CenterCrop()
    val transformsLazy = lazy(DefaultLazyFactory(10))
    val rotationAnimatorLazy = lazy(CoverAnimatorInit(this, 0))

    override fun setPlaying(isPlaying: Boolean) {
        getPlayButtonView().isSelected = isPlaying
        // pause and resume keep the animator's current position, so toggling playback continues
        // the animation instead of restarting it.
        if (isPlaying) (rotationAnimatorLazy.value as ValueAnimator).resume()
        else (rotationAnimatorLazy.value as ValueAnimator).pause()
    }

    /**
     * Image loading runs after super.setSong even when the base call returned early for an
     * unchanged song, so the same art is requested again.
     */
    override fun setSong(song: Song?) {
        super.setSong(song)
        val requestManager = requestManagerLazy.value as RequestManager

        if (song != null) {
            requestManager
                .load(song.albumArtUri)
                .placeholder(R.drawable.cover_expand_player_default)
                .transform(coverTransform)
                .into(getCoverImageView())
        } else {
            requestManager
                .load(R.drawable.cover_expand_player_default)
                .transform(coverTransform)
                .into(getCoverImageView())
        }

        // For a null song the model here is null, and Glide then falls back to the placeholder, so
        // both views end up on the default cover.
        requestManager
            .load(song?.albumArtUri)
            .placeholder(R.drawable.cover_expand_player_default)
            .transform(MultiTransformation(coverTransform, transformsLazy.value as CircleCrop))
            .into(getRadiusCoverView())
    }

    abstract fun getCoverImageView(): ImageView
    abstract fun getRadiusCoverView(): RadiusImageView
}
