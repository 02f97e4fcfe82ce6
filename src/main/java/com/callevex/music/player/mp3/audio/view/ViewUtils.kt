package com.callevex.music.player.mp3.audio.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager

object ViewUtils {

    /** Readies the view of an empty overlay window (OverlayWindow): it draws nothing. */
    @JvmStatic
    fun prepare(view: View) {
        view.setWillNotDraw(true)
    }

    /** VISIBLE when visible is true, else GONE. */
    @JvmStatic
    fun show(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the video or image at path (a file path or uri) into imageView. */
    @JvmStatic
    fun bindImage(imageView: ImageView, requestManager: RequestManager, path: String) {
        requestManager.load(path).centerCrop().into(imageView)
    }

    /** Loads a frame of the video at path into imageView as its thumbnail. */
    @JvmStatic
    fun loadThumbnail(imageView: ImageView, requestManager: RequestManager, path: String) {
        requestManager.asBitmap().load(path).centerCrop().into(imageView)
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the app may read the device's audio files. */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
