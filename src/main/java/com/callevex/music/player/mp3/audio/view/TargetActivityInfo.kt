package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * @description 用于保存跳转到目标Activity的相关信息。
 */

data class TargetActivityInfo(
    val context: WeakReference<Context>,
    val deepLinkOverrideIntent: Intent?,    // 用于跳转到目标Activity的意图，可能用于深度链接
    val defaultIntent: Intent?,  // 用于跳转到目标Activity的意图，默认意图
    public val adOpenCallback : AdOpenCallback?

)
