/*
 * Records the upgrade as successful by writing a fixed status string into the fragment's private
 * preferences, saved asynchronously through apply().
 */
package com.cyralor.app.ui.offline.upgrade

import android.content.Context

class MarkUpgradeSuccessLambda(private val fragment: OfflineUpgradeFragment) {
    operator fun invoke() {
        fragment.requireContext().getSharedPreferences("offline_upgrade_prefs", Context.MODE_PRIVATE)
            .edit()
            .putString("basemap_20230110_upgrade_status", "upgrade-success")
            .apply()
    }
}
