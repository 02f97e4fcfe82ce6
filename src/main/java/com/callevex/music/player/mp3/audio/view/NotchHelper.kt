package com.callevex.music.player.mp3.audio.view

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Lets a full-screen window draw into the display cutout (the notch). */
object NotchHelper {
    @RequiresApi(Build.VERSION_CODES.P)
    fun configure(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
