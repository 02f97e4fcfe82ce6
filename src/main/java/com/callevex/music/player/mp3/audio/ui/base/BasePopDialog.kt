/*
 * Wraps one lazily created Dialog per instance: showPopup builds it on the first call and reuses
 * it afterwards, running resetState and reapplying the window's size, gravity and dim on every
 * showing. The binding class is found by reflection over generic type arguments, so VB must be
 * fixed to a concrete binding class in some superclass declaration.
 */
package com.callevex.music.player.mp3.audio.ui.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A pop-up dialog over activity whose content is the binding named by VB. The binding is built on
 * first use. Every showing calls resetState first; the views of getClickableViews report taps to
 * onClickView, and onDismiss runs whenever the dialog closes.
 */
abstract class BasePopDialog<A : Activity, VB : ViewBinding>(val activity: Activity) {

    private var binding: VB? = null
    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun requireBinding(): VB {
        binding?.let { return it }
        return inflateBinding().also { binding = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // Walks up from the runtime class. For class X : BasePopDialog<MainActivity,
        // DialogXBinding>, MainActivity is skipped as not a ViewBinding, and DialogXBinding's
        // static inflate(LayoutInflater) is called.
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                for (argument in superType.actualTypeArguments) {
                    // Type variables and parameterized arguments are not Class objects and are
                    // skipped.
                    val bindingClass = argument as? Class<*> ?: continue
                    if (ViewBinding::class.java.isAssignableFrom(bindingClass)) {
                        return bindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
                            .invoke(null, activity.layoutInflater) as VB
                    }
                }
            }
            type = type.superclass
        }
        // Reached when no class in the chain fixes a ViewBinding argument.
        throw IllegalStateException("No ViewBinding type argument on " + javaClass.name)
    }

    open fun getClickableViews(): Array<out View> = emptyArray()

    open fun onClickView(view: View) {}

    /** Runs before every showing. */
    open fun resetState() {}

    /** Runs whenever the dialog closes. */
    open fun onDismiss() {}

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDimAmount(): Float = 0.5f

    fun showPopup() {
        // Showing is skipped for a finishing or destroyed activity, whose window can no longer
        // host a dialog.
        if (activity.isFinishing || activity.isDestroyed) return
        // Click listeners and the dismiss hook are attached only when the dialog is first created.
        val shown = dialog ?: Dialog(activity).also { created ->
            created.setContentView(requireBinding().root)
            created.setOnDismissListener { onDismiss() }
            for (view in getClickableViews()) {
                view.setOnClickListener { onClickView(it) }
            }
            dialog = created
        }
        resetState()
        shown.show()
        // Window settings are applied after show() on every showing, so overrides of getWidth and
        // the others may return different values each time.
        shown.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(getWidth(), getHeight())
            window.setGravity(getGravity())
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(getDimAmount())
        }
    }

    fun show() = showPopup()

    fun dismissDialog() {
        dialog?.dismiss()
    }
}
