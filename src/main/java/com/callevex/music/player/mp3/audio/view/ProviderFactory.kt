/*
 * Maps an integer index to a zero-argument provider, so one class backs thirty shared Function0
 * instances held in the companion object. Each invoke call runs its branch again. Constructor
 * branches return a new object per call, and holder branches return the holders' instance
 * properties. Event branches post to the default EventBus and return Unit, and overlay branches
 * build window parameters or attach a view. Branch 10 reads OverlayWindow.windowManager and
 * OverlayWindow.layoutParams, so those must already be set for its view to be added.
 */
package com.callevex.music.player.mp3.audio.view

import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.callevex.music.player.mp3.audio.App
import com.callevex.music.player.mp3.audio.ui.activity.LockScreenActivity8
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.LockScreenActivity
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

// Shared provider; the value produced depends on the index it was created with.
class ProviderFactory(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * The return type is Any?, so each caller must cast to the type its index produces. The index
     * is fixed at construction, so an instance always takes the same branch.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // A new InitialState is built on each call, so callers never share one through
                // this branch.
                return InitialState()
            }
            1 -> {
                // Indices 1 to 6 construct nothing here; they return whatever the named holder
                // exposes.
                return SharedHolder.instance
            }
            2 -> {
                return DefaultHolder.instance
            }
            3 -> {
                return LocalHolder.instance
            }
            4 -> {
                return CommonHolder.instance
            }
            5 -> {
                return BaseHolder.instance
            }
            6 -> {
                return DefaultHolder.fallbackInstance
            }
            7 -> {
                val app = App.getInstance()
                val cls =
                    if (Build.VERSION.SDK_INT == 26) LockScreenActivity8::class.java else LockScreenActivity::class.java
                // Three Intent flag bits are ORed in by shift, and the Intent is returned
                // unstarted with the application as its context.
                return Intent(app, cls).addFlags(1 shl 17).addFlags(1 shl 28)
                    .addFlags(1 shl 26)
            }
            8 -> {
                return WindowManager.LayoutParams().apply {
                    // From API 26 on, TYPE_SYSTEM_ALERT is not accepted for app overlays, so
                    // TYPE_APPLICATION_OVERLAY is used there.
                    type =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                    flags =
                        flags or (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    x = 0
                    y = 0
                    format = PixelFormat.TRANSPARENT
                    // Zero width and height with a transparent format give an invisible, sizeless
                    // window placed at 0,0.
                    width = 0
                    height = 0
                }
            }
            9 -> {
                // Any exception from the lookup or the cast, including a null service failing the
                // non-null cast, is caught and turned into null.
                return OverlayWindow.runCatching {
                    App.getInstance().getSystemService("window") as WindowManager
                }.getOrNull()
            }
            10 -> {
                // Each call builds and attaches another View; if OverlayWindow.windowManager is
                // null, the view is returned without being added.
                return View(App.getInstance()).also {
                    ViewUtils.prepare(it)
                    it.setOnClickListener(OverlayClickListener(0))
                    OverlayWindow.windowManager?.addView(it, OverlayWindow.layoutParams)
                }
            }
            11 -> {
                // Glide option using BlurTransformation with radius 10 and sampling 17.
                return RequestOptions.bitmapTransform(BlurTransformation(10, 17))
            }
            12 -> {
                // Converts 18dp through DensityUtils and widens the result to Float.
                return DensityUtils.dp(18f).toFloat()
            }
            13 -> {
                return RectF()
            }
            14 -> {
                // Indices 14 and 17 run identical steps: they log storage_allow with scenario3,
                // then post StoragePermissionChanged. Index 16 posts the same event without
                // logging.
                AnalyticsLogger.logEvent("storage_allow", "scenario3")
                EventBus.getDefault().post(
                    GenericMessage(
                        MusicSourceEvent.StoragePermissionChanged, null
                    )
                )
                return Unit
            }
            15 -> {
                // Posts only a playlist song-count change with a null payload to subscribers of
                // the default EventBus.
                EventBus.getDefault().post(
                    GenericMessage(
                        MusicSourceEvent.PlayListsSongNumChanged,
                        null
                    )
                )
                return Unit
            }
            16 -> {
                EventBus.getDefault().post(
                    GenericMessage(
                        MusicSourceEvent.StoragePermissionChanged, null
                    )
                )
                return Unit
            }
            17 -> {
                AnalyticsLogger.logEvent("storage_allow", "scenario3")
                EventBus.getDefault().post(
                    GenericMessage(
                        MusicSourceEvent.StoragePermissionChanged, null
                    )
                )
                return Unit
            }
            18 -> {
                return PagerSnapHelper()
            }
            19 -> {
                return StateHolder()
            }
            20 -> {
                return TranslucentTransform(20, 17)
            }
            21 -> {
                return BlurTransformation(20, 17)
            }
            22 -> {
                return BottomFadeTransformation()
            }
            23 -> {
                // Integer math: on a 1080-pixel-wide screen where dp(280f) gives 840, the result
                // is (1080 - 840) / 8 = 30. Screens narrower than dp(280f) yield zero or a
                // negative value.
                return (Resources.getSystem().displayMetrics.widthPixels - DensityUtils.dp(280f)) / 8
            }
            24 -> {
                // The analytics events fire only when overlay permission is already granted; Unit
                // is returned either way.
                if (XXPermissions.isGranted(App.getInstance(), "android.permission.SYSTEM_ALERT_WINDOW")) {
                    AnalyticsLogger.logEvent("settings_page_click", "draw_over_done")
                    AnalyticsLogger.logEvent("settings_page_click", "lock_screen_on")
                }
                return Unit
            }
            // Indices 25 to 28 return fixed sort key lists, kept in the order written.
            25 -> return listOf(SortType.Customize, SortType.AddedTime, SortType.SongName)
            26 -> return listOf(SortType.NumOfPlayed, SortType.NumOfSongs, SortType.AlbumName)
            27 -> return listOf(SortType.Customize, SortType.AddedTime, SortType.SongName, SortType.AlbumName)
            // Any other index, including 29, negative values or anything larger, falls through to
            // the five-key list below.
            28 -> return listOf(SortType.NumOfPlayed, SortType.NumOfSongs, SortType.ArtistName)
            else -> return listOf(SortType.Customize, SortType.AddedTime, SortType.SongName, SortType.ArtistName, SortType.AlbumName)
        }
    }
    companion object {
        @JvmField
        val initialStateProvider = ProviderFactory(0, 0)

        @JvmField
        val sharedHolderProvider = ProviderFactory(0, 1)

        @JvmField
        val defaultHolderProvider = ProviderFactory(0, 2)

        @JvmField
        val localHolderProvider = ProviderFactory(0, 3)

        @JvmField
        val commonHolderProvider = ProviderFactory(0, 4)

        @JvmField
        val baseHolderProvider = ProviderFactory(0, 5)

        @JvmField
        val defaultHolderFallbackProvider = ProviderFactory(0, 6)

        @JvmField
        val lockScreenIntent = ProviderFactory(0, 7)

        @JvmField
        val overlayParams = ProviderFactory(0, 8)

        @JvmField
        val windowManager = ProviderFactory(0, 9)

        @JvmField
        val overlayView = ProviderFactory(0, 10)

        @JvmField
        val styledHelper = ProviderFactory(0, 11)

        @JvmField
        val dpSize = ProviderFactory(0, 12)

        @JvmField
        val rectFactory = ProviderFactory(0, 13)

        @JvmField
        val storageAllowLogged = ProviderFactory(0, 14)

        @JvmField
        val playlistsChangedEvent = ProviderFactory(0, 15)

        @JvmField
        val storagePermissionEvent = ProviderFactory(0, 16)

        @JvmField
        val storageAllowLoggedEvent = ProviderFactory(0, 17)

        @JvmField
        val pagerSnapHelper = ProviderFactory(0, 18)

        @JvmField
        val idleStateHolder = ProviderFactory(0, 19)

        @JvmField
        val translucentTransformProvider = ProviderFactory(0, 20)

        @JvmField
        val blurProvider = ProviderFactory(0, 21)

        @JvmField
        val bottomFadeProvider = ProviderFactory(0, 22)

        @JvmField
        val columnWidth = ProviderFactory(0, 23)

        @JvmField
        val drawOverlayCheck = ProviderFactory(0, 24)

        @JvmField
        val sortKeysDefault = ProviderFactory(0, 25)

        @JvmField
        val sortKeysPlayed = ProviderFactory(0, 26)

        @JvmField
        val sortKeysAlbum = ProviderFactory(0, 27)

        @JvmField
        val sortKeysArtistPlayed = ProviderFactory(0, 28)

        /**
         * Index 29 has no branch of its own, so it gets the else list with all five sort keys.
         */
        @JvmField
        val sortKeysFull = ProviderFactory(0, 29)
    }
}
