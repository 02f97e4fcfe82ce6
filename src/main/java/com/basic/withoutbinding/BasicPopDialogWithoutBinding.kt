package com.basic.withoutbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A PopupWindow over activity (full width, its content's height) showing the layout layoutId. */
abstract class BasicPopDialogWithoutBinding(val activity: Activity, layoutId: Int) {

    @JvmField
    val contentView: View = activity.layoutInflater.inflate(layoutId, null)

    @JvmField
    val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
