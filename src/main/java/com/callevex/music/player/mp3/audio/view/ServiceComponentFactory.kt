/*
 * Acts as a no-argument function that builds one service component, picked by the integer kind
 * given at construction. Kinds 0 to 6 each yield a different object built from the
 * BasePlaybackService passed in, and any other kind yields Unit. Callers must cast the Any result
 * to the type matching the kind they asked for. Most kinds make a new object on each invoke call.
 */
package com.callevex.music.player.mp3.audio.view

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.os.Looper
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.basic.withoutbinding.SafeHandler

class ServiceComponentFactory(
    val context: BasePlaybackService,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> AnimationHolder(context)
            // The spectrum analyzer (AudioSinkProcessor) is not in the build: its handler slot gets a
            // main-thread Handler.
            1 -> Handler(Looper.getMainLooper())
            2 -> context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            3 -> SafeHandler(context, PlaybackMessageCallback(context))
            4 -> {
                // The component names the service's own runtime class, so a subclass of
                // BasePlaybackService receives its own media button broadcasts.
                val componentName = ComponentName(context.packageName, context.javaClass.name)
                val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
                mediaButtonIntent.setComponent(componentName)
                // The nonzero flag is used only on API 23 and later; older versions pass 0.
                val flag = if (Build.VERSION.SDK_INT >= 23) 67108864 else 0
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 0, mediaButtonIntent, flag
                )
                MediaSessionCompat(
                    context, context.packageName, componentName, pendingIntent
                ).apply {
                    val list: MutableList<PlaybackStateCompat.CustomAction> = mutableListOf()
                    val byteArray = BasePlaybackService.BUFFER_SIZE
                    // The session starts with a fixed playback state and action set before any
                    // track plays.
                    this.setPlaybackState(
                        PlaybackStateCompat.Builder()
                            .setState(0, 0, 0.0f, 0)
                            .setActions(823)
                            .build()
                    )
                    setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
                    val sessionListener = context.sessionCallback
                    // Without a service callback the session callback is cleared; otherwise
                    // callbacks run on the main looper.
                    if (sessionListener == null) {
                        setCallback(null, null)
                    } else {
                        setCallback(sessionListener, Handler(Looper.getMainLooper()))
                    }
                }
            }
            5 -> {
                return ExoPlayerWrapper(context)
            }
            // Kinds outside 0 to 6 fall through to Unit rather than throwing.
            6 -> DefaultMediaSourceFactory(context)
            else -> Unit
        }
    }
}
