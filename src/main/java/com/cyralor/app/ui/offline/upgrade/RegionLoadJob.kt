/*
 * Coroutine block that adds the repository's regions to regions without clearing it first.
 */
package com.cyralor.app.ui.offline.upgrade

import kotlinx.coroutines.CoroutineScope

internal fun UpgradeViewModel.regionLoadJob(): suspend CoroutineScope.() -> Unit = {
    regions.addAll(repository.getRegions())
}
