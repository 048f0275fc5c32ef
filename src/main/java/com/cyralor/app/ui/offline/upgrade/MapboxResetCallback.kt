/*
 * Bridges the file-source reset callback to a suspended coroutine, resuming it with true on
 * success and with false on error, after passing the error message to gg.c_2.a.c.
 */
package com.cyralor.app.ui.offline.upgrade

import com.mapbox.mapboxsdk.offline.OfflineManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Each instance may receive only one callback, because resuming the same continuation twice throws
 * IllegalStateException.
 */
class MapboxResetCallback(private val continuation: Continuation<Boolean>) : OfflineManager.FileSourceCallback {
    override fun onSuccess() {
        continuation.resume(true)
    }

    override fun onError(message: String) {
        gg.c_2.a.c("Error resetting Mapbox database: $message")
        continuation.resume(false)
    }
}
