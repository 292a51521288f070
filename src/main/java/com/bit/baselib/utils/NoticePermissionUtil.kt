package com.bit.baselib.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may post notifications, and the system page where the user turns them on.
 */
object NoticePermissionUtil {

    /**
     * False when the user has turned off notifications for the whole app.
     */
    fun checkNotifyPermission(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun tryJumpNotifyPage(context: Context) {
        // EXTRA_APP_PACKAGE selects this app's page; NEW_TASK lets a non-activity context start
        // it.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Devices without this settings screen throw ActivityNotFoundException here.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // no notification page: the app's details page
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
