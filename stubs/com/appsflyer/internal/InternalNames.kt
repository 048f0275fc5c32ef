// Stand-ins for AppsFlyer's internal classes (AppsFlyer is not served) as app/compat/android/DispatchRunnable.kt's
// kinds 9-11 call their statics: AFb1tSDK.a (handles an intent), AFd1bSDK.c (reports a failure), AFj1lSDK.d
// (runs a queued task for AFj1vSDK). AppsFlyer's servers can't be had here: the intent and the failure go
// nowhere, and the task runs.
package com.appsflyer.internal

import android.content.Context
import android.content.Intent

class AFb1tSDK {
    companion object {
        @JvmStatic
        fun a(sdk: AFb1tSDK, context: Context, intent: Intent) {}
    }
}

class AFd1bSDK {
    companion object {
        @JvmStatic
        fun c(sdk: AFd1bSDK, error: Throwable, message: String) {}
    }
}

class AFj1vSDK

class AFj1lSDK {
    companion object {
        @JvmStatic
        fun d(sdk: AFj1lSDK, queue: AFj1vSDK, task: Runnable) = task.run()
    }
}
