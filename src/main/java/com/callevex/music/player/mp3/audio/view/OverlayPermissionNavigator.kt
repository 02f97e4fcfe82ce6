package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import com.hjq.permissions.XXPermissions
import java.util.Locale

/**
 * Opens the system page where the user lets the app show on the lock screen and pop up from the
 * background. Those switches live in the vendors' own permission editors (MIUI, vivo); elsewhere,
 * and when a vendor page cannot be started, the app's permission page opens. The same steps as
 * AnalyticsTracker.openPermissionSettings (a merged class that stays out of the build).
 */
object OverlayPermissionNavigator {

    @JvmStatic
    fun openPermissionSettings(activity: Activity) {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        when {
            manufacturer == "xiaomi" -> try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.putExtra("extra_pkgname", activity.packageName)
                intent.component = ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                activity.startActivity(intent)
            } catch (e: Exception) {
                XXPermissions.startPermissionActivity(activity)
            }
            Build.BRAND.lowercase(Locale.getDefault()).contains("vivo") -> try {
                val intent = Intent()
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity")
                intent.action = "secure.intent.action.softPermissionDetail"
                intent.putExtra("packagename", activity.packageName)
                activity.startActivity(intent)
            } catch (e: Exception) {
                XXPermissions.startPermissionActivity(activity)
            }
            else -> XXPermissions.startPermissionActivity(activity)
        }
    }
}
