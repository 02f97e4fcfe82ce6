package com.callevex.music.player.mp3.audio.view

/**
 * What runs after the equalizer's interstitial step: the code's name for InterstitialCallback.
 */
typealias EqualizerCallback = InterstitialCallback
