package com.callevex.music.player.mp3.audio.ui.viewholder

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.basic.withviewbinding.BasicActivity
import com.callevex.music.player.mp3.audio.databinding.VsLayoutMainDrawerBinding
import com.callevex.music.player.mp3.audio.eq.activity.EqMainActivity
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SettingsActivity
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.SubActivity

/**
 * The main screen's side drawer: drawerView (inflated from vs_layout_main_drawer) inside
 * drawerLayout. Its settings, equalizer and remove-ad items open those screens (the last the
 * purchase screen) and close the drawer.
 */
class VhMainDraw(@JvmField val drawerLayout: DrawerLayout, @JvmField val drawerView: View) {

    val binding: VsLayoutMainDrawerBinding = VsLayoutMainDrawerBinding.bind(drawerView)

    /** Set when the drawer is asked to close; cleared each time it is opened. */
    @JvmField
    var closeRequested = false

    init {
        val activity = drawerLayout.context as BasicActivity<*>
        binding.actionItemSettings.root.setOnClickListener {
            close()
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
        binding.actionItemEq.root.setOnClickListener {
            close()
            EqMainActivity.start(activity)
        }
        binding.actionItemRemoveAd.root.setOnClickListener {
            close()
            SubActivity.start(activity)
        }
    }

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
                if (!closeRequested) drawerLayout.openDrawer(drawerView)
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
