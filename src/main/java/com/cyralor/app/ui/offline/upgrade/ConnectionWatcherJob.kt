/*
 * Feeds each connection state from manager into updateConnectionState, collecting only while the
 * fragment's view is at least started.
 */
package com.cyralor.app.ui.offline.upgrade

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope

internal fun UpgradeFragment.connectionWatcherJob(): suspend CoroutineScope.() -> Unit = {
    manager.connectionState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .collect { updateConnectionState(it) }
}
