/*
 * Gathers stateless UI helpers for the player: trimming file paths, formatting durations, packing
 * colour bytes, choosing skin-aware drawables, setting window bar flags, hit-testing touches,
 * persisting preset names and attaching a playing indicator animation. The object holds no mutable
 * fields, so each call depends only on its arguments and the platform or store objects it calls.
 */
package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import com.callevex.music.player.mp3.audio.ui.view.SkinTintCompatImageView

object UiUtils {

    const val ZERO = 0

    init {
        Uri.parse("https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link")
    }

    /**
     * Keeps the text after the last '/', or the whole string when there is none; "/music/a.mp3"
     * gives "a.mp3", and a trailing slash gives "".
     */
    @JvmStatic
    fun getFileName(path: String) =
        path.substring(path.lastIndexOf('/').let { i -> if (i >= 0) i + 1 else ZERO })

    @JvmStatic
    fun createPlayingTipView(context: Context): LottieAnimationView {
        return LottieAnimationView(context).apply {
            setAnimation("jsonani/playing_small_tip.json")
            // A repeat count of -1 makes Lottie loop without end.
            setRepeatCount(-1)
            f()
        }
    }

    /**
     * Splits the int into its four bytes from most to least significant, so 0x80FF0000 gives
     * [0x80, 0xFF, 0, 0].
     */
    @JvmStatic
    fun toArgbComponents(argb: Int): IntArray {
        val r: Int = argb shr 24 and 0xff
        val g: Int = argb shr 16 and 0xff
        val b: Int = argb shr 8 and 0xff
        val a: Int = argb and 0xff
        return intArrayOf(r, g, b, a)
    }

    /**
     * Reverses toArgbComponents; the entries are not masked, so each must be 0..255 or it spills
     * into its neighbour's byte.
     */
    @JvmStatic
    fun fromArgbComponents(colorArgb: IntArray): Int {
        var argb: Int = (colorArgb[0] shl 24) or (colorArgb[1] shl 16)
        argb = argb or (colorArgb[2] shl 8)
        argb = argb or colorArgb[3]
        return argb
    }

    @JvmStatic
    fun loadDrawable(iv: SkinTintCompatImageView, resId: Int): Drawable? {
        // Lets SkinViewHelper decide whether the resource goes through the skin-aware loader or
        // the plain ContextCompat one.
        return if (SkinViewHelper.shouldUseSkinDrawable(iv)) {
            DrawableUtils.getDrawable(iv.context, resId)
        } else {
            ContextCompat.getDrawable(iv.context, resId)
        }
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        // Input is milliseconds, rounded to the nearest second, e.g. 3725400 ms becomes 3725 s,
        // which formats as "1:02:05"; 65000 ms formats as "01:05".
        val i = Math.round(duration / 1000f) //秒
        val tv = StringBuffer()

        val h = i / 3600 //时
        if (h > 0) {
            tv.append("$h:")
        }
        val s1: Int = i % 3600 //时的余数
        val m1: Int = s1 / 60 //分
        // Minutes are always at least two digits, with or without an hours part.
        if (m1 < 10) {
            if (h > 0) {
                tv.append("0$m1:")
            } else {
                tv.append("0$m1:")
            }
        } else {
            tv.append("$m1:")
        }
        val s2 = s1 % 60 // 秒
        if (s2 < 10) {
            tv.append("0$s2")
        } else {
            tv.append("$s2")
        }
        return tv.toString()
    }

    //------------------------------------
    // 判断是否有虚拟导航栏
    //------------------------------------
    @JvmStatic
    fun hasNavigationBar(activity: AppCompatActivity): Boolean {
        val windowService = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = DisplayMetrics()
        val defaultDisplay = windowService.defaultDisplay
        defaultDisplay.getMetrics(point)
        // getMetrics 默认是不包含虚拟按键的尺寸的，必须得用 getRealMetrics。
        var realHeight = point.heightPixels
        defaultDisplay.getRealMetrics(point)// 获取真实的尺寸
        var dHeight = point.heightPixels
        // The heights differ when system decorations such as the navigation bar take space away
        // from the usable display area.
        return realHeight != dHeight
    }

    @JvmStatic
    fun isTouchInsideView(editText: EditText?, event: MotionEvent): Boolean {
        val rect = Rect()
        // With a null view the rect stays empty, and an empty Rect contains no point, so the
        // result is false.
        editText?.getGlobalVisibleRect(rect)
        // Raw coordinates are screen-based, matching the global visible rect.
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    @JvmStatic
    fun saveEqualizerPresetNames(mDataList: ArrayList<EqParameterListPreset>) {
        val buffer = StringBuffer()
        var isFirst = true
        // Joins each preset's value with '|' separators; an empty list writes nothing to the
        // store.
        for (element in mDataList) {
            if (isFirst) {
                isFirst = false
                buffer.append("${element.c()}")
            } else {
                buffer.append("|${element.c()}")
            }
            PresetStore.presetNames.value.save(buffer.toString())
        }
    }

    /**
     * 设置导航栏图标颜色
     *
     * @param dark true 时使用浅色导航栏（深色图标）
     */
    @JvmStatic
    fun setLightStatusBar(window: Window, dark: Boolean) {
        val flag = window.decorView.systemUiVisibility
        var vis = flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sets the light navigation bar bit when dark is true and clears it otherwise; below
            // API 26 the flags are written back unchanged.
            vis = if (dark) flag or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else flag and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            vis = if (dark) flag or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else flag and WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS.inv()
        }
        window.decorView.systemUiVisibility = vis
    }

    @JvmStatic
    fun makeWindowFullscreen(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NavBarHelper.setTransparent(window)
        }
        window.navigationBarColor = Color.TRANSPARENT
        val vis = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val decorView = window.decorView
        // Adds the layout flags to the existing ones so content draws behind the system bars
        // without dropping flags set elsewhere.
        decorView.systemUiVisibility = decorView.systemUiVisibility or vis
    }

    @JvmStatic
    fun attachPlayingView(
        view: View,
        playingViewParent: FrameLayout,
        layoutParams: ViewGroup.LayoutParams,
        play: Boolean
    ) {
        var fl = view.parent

        // When the view already sits in the target parent, only its playback state is updated and
        // it is not re-added.
        if ((fl == playingViewParent)) {
            if (view is LottieAnimationView) {
                if (play) {
                    view.g()
                } else {
                    view.e()
                }
            }
            return
        }
        //先查找是否有解绑
        CharTableTwo.detachFromParent(view)
        playingViewParent.addView(view, layoutParams)
        if (view is LottieAnimationView) {
            if (play) {
                view.g()
            } else {
                view.e()
            }
        }
    }
}
