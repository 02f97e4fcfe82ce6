package com.callevex.music.player.mp3.audio.ui.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main screen's side drawer: drawerView (inflated from vs_layout_main_drawer) inside
 * drawerLayout.
 */
class VhMainDraw(@JvmField val drawerLayout: DrawerLayout, @JvmField val drawerView: View) {

    /** Set when the drawer is asked to close; cleared each time it is opened. */
    @JvmField
    var closeRequested = false

    /**
     * Slides the drawer open. A drawer just inflated from its stub has no place yet, so it opens
     * once it has been laid out.
     */
    fun open() {
        closeRequested = false
        if (ViewCompat.isLaidOut(drawerView) && !drawerView.isLayoutRequested) {
            drawerLayout.openDrawer(drawerView)
            return
        }
        drawerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                drawerLayout.openDrawer(drawerView)
            }
        })
    }

    fun close() {
        closeRequested = true
        drawerLayout.closeDrawer(drawerView)
    }

    val isOpen: Boolean
        get() = drawerLayout.isDrawerOpen(drawerView)
}
