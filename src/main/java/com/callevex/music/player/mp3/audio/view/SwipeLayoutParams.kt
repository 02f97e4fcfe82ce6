package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup

/**
 * Layout params of a SwipeLayout child: gravity LEFT/START or RIGHT/END makes it a side view,
 * no gravity makes it the content.
 */
class SwipeLayoutParams : ViewGroup.MarginLayoutParams {

    var gravity: Int = Gravity.NO_GRAVITY

    constructor(width: Int, height: Int) : super(width, height)

    constructor(source: ViewGroup.LayoutParams) : super(source)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
