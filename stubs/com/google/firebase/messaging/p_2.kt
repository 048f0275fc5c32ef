// Stands in for a minified name of Firebase Messaging: the ProxyNotificationInitializer runnable
// (context, enabled, source). On API 29+ it makes Google Play services the app's notification delegate when
// enabled (clears it otherwise), records "proxy_notification_initialized" and completes the task. Firebase can't
// be had here.
package com.google.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource

class p_2(
    private val context: Context,
    private val enabled: Boolean,
    private val source: TaskCompletionSource<Void>,
) : Runnable {
    override fun run() {
        try {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.notificationDelegate = if (enabled) "com.google.android.gms" else null
            prefs.Preferences.of(context).edit().putBoolean("proxy_notification_initialized", true).apply()
        } finally {
            source.trySetResult(null)
        }
    }
}
