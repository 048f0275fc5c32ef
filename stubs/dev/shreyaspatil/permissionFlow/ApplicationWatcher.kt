// Stand-in for permission-flow-android's application watcher (see PermissionFlow.kt): keeps the
// application and the activity last resumed, and reads a permission's state from them.
package dev.shreyaspatil.permissionFlow

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class ApplicationWatcher(val application: Application) {

    @Volatile
    private var activity: WeakReference<Activity>? = null

    /** Calls [onResumed] each time an activity of the application resumes. */
    fun watch(onResumed: () -> Unit) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                this@ApplicationWatcher.activity = WeakReference(activity)
                onResumed()
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (this@ApplicationWatcher.activity?.get() === activity) this@ApplicationWatcher.activity = null
            }
        })
    }

    fun checkPermission(permission: String): PermissionState {
        val granted = ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
        val current = activity?.get()
        return PermissionState(permission, granted, current?.shouldShowRequestPermissionRationale(permission))
    }
}
