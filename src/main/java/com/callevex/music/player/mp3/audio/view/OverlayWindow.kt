package com.callevex.music.player.mp3.audio.view

import android.content.Intent
import android.view.View
import android.view.WindowManager

/**
 * An empty window over other apps (ProviderFactory's cases 8 to 10): with the draw-over-apps
 * permission, a click on its view lets the music service open the lock-screen player from the
 * background.
 */
object OverlayWindow {
    @JvmStatic
    val layoutParams by lazy { ProviderFactory.overlayParams.invoke() as WindowManager.LayoutParams }

    @JvmStatic
    val windowManager by lazy { ProviderFactory.windowManager.invoke() as WindowManager? }
}

/** The overlay window's view, made and added on first use (ProviderFactory's case 10). */
object FloatingButtonHolder {
    @JvmField
    val buttonLazy: Any = lazy(ProviderFactory.overlayView)
}

/** Clicks on the overlay window's view: mode 0 opens the lock-screen player (ProviderFactory's case 7). */
class OverlayClickListener(val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(ProviderFactory.lockScreenIntent.invoke() as Intent)
    }
}
