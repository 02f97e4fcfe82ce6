/*
 * Turns on the search guide for EditLyricsActivity: it clears AppGuides.searchGuide, shows
 * groupBubble and searchOnlineBg, and starts three 3-second animations together. ivGuide and
 * tvGuide share one rise-and-fade keyframe pair, while searchOnlineBg pulses in scale and alpha.
 * The running AnimatorSet is kept on activity.guideAnimatorSet. invokeSuspend never suspends and
 * returns the binding from apply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.callevex.music.player.mp3.audio.view

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.PathInterpolator
import androidx.core.view.isVisible
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.EditLyricsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ShowGuideAnimation(
    val activity: EditLyricsActivity,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ShowGuideAnimation(activity, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ShowGuideAnimation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // The flag is cleared before any view is shown or animated.
        AppGuides.searchGuide.set(false)
        return activity.binding.apply {
            groupBubble.isVisible = true
            searchOnlineBg.isVisible = true
            val ivGuide = ivGuide
            val tvGuide = tvGuide
            val searchOnlineBg = searchOnlineBg
            // Control points (0.33, 0) and (0.08, 0.99) give a fast middle and a long ease into
            // the end, so keyframe fractions are reached at uneven times.
            val jumpInterpolator = PathInterpolator(0.33f, 0f, 0.08f, 0.99f)
            // Keyframe fractions apply to interpolated progress; the view rises to -15f.ss by
            // fraction 7/18 and stays there until the end.
            val jumpMorePropertyHolder = PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_Y,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(7f / 18f, -15f.ss),
                Keyframe.ofFloat(1f, -15f.ss)
            )
            // Opacity goes from 0 at fraction 1/36 to fully opaque at 1/6, holds until 7/9, and
            // fades back to 0 at 8/9.
            val jumpMoreAlphaHolder = PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(1f / 36f, 0f),
                Keyframe.ofFloat(1f / 6f, 1f),
                Keyframe.ofFloat(7f / 9f, 1f),
                Keyframe.ofFloat(8f / 9f, 0f)
            )
            // Both guide animators use the same holders, duration and interpolator, so icon and
            // text rise and fade in step.
            val jumpMoreAnimator1 = ObjectAnimator.ofPropertyValuesHolder(
                ivGuide,
                jumpMorePropertyHolder,
                jumpMoreAlphaHolder
            ).apply {
                duration = 3000L
                interpolator = jumpInterpolator
            }
            val jumpMoreAnimator2 = ObjectAnimator.ofPropertyValuesHolder(
                tvGuide,
                jumpMorePropertyHolder,
                jumpMoreAlphaHolder
            ).apply {
                duration = 3000L
                interpolator = jumpInterpolator
            }

            val openAnimInterpolator = PathInterpolator(0.33f, 0f, 0.08f, 0.99f)
            // Two pulses: scale runs 0.95, 1, 0.95, 1, 0.95 at each quarter of progress.
            val sxValueHolder = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 0.95f),
                Keyframe.ofFloat(1f / 4f, 1f),
                Keyframe.ofFloat(2f / 4f, 0.95f),
                Keyframe.ofFloat(3f / 4f, 1f),
                Keyframe.ofFloat(1f, 0.95f)
            )
            val syValueHolder = sxValueHolder.clone().apply {
                propertyName = View.SCALE_Y.name
            }
            // Alpha keyframes share the scale quarters, so the background is brightest at 1 and
            // dimmest at 0.5 while scale is largest and smallest.
            val searchAlphaValueHolder = PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f / 4f, 1f),
                Keyframe.ofFloat(2f / 4f, 0.5f),
                Keyframe.ofFloat(3f / 4f, 1f),
                Keyframe.ofFloat(1f, 0f),
            )
            val openAnimator = ObjectAnimator.ofPropertyValuesHolder(
                searchOnlineBg,
                sxValueHolder,
                syValueHolder,
                searchAlphaValueHolder
            ).apply {
                duration = 3000L
                interpolator = openAnimInterpolator
            }
            // The three animators run together and end together, because each lasts 3000 ms.
            activity.guideAnimatorSet = AnimatorSet().apply {
                playTogether(jumpMoreAnimator1, jumpMoreAnimator2, openAnimator)
                start()
            }
        }
    }
}
