package com.callevex.music.player.mp3.audio.ui.viewholder

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main screen's side drawer: drawerView (inflated from vs_layout_main_drawer) inside
 * drawerLayout.
 */
class VhMainDraw(@JvmField val drawerLayout: DrawerLayout, @JvmField val drawerView: View) {

    /** Set when the drawer is asked to close; cleared each time it is opened. */
    @JvmField
    var closeRequested = false

    fun open() {
        closeRequested = false
        drawerLayout.openDrawer(drawerView)
    }

    fun close() {
        closeRequested = true
        drawerLayout.closeDrawer(drawerView)
    }

    val isOpen: Boolean
        get() = drawerLayout.isDrawerOpen(drawerView)
}
