/*
 * Runnable that shows either the upgrading group or the failure group, never both, based on the
 * fragment's upgradeVisible flag.
 */
package com.cyralor.app.ui.offline.upgrade

import android.view.View
import app.map.layers.SettingsRepository

class FailureGroupUpdater(
    private val binding: SettingsRepository,
    private val fragment: UpgradeFragment
) : Runnable {
    /**
     * Reads upgradeVisible when it runs, not when it is built, so a flag change made before the UI
     * thread gets to it is still applied.
     */
    override fun run() {
        binding.failureGroup.visibility = if (fragment.upgradeVisible) View.GONE else View.VISIBLE
        binding.upgradingGroup.visibility = if (fragment.upgradeVisible) View.VISIBLE else View.GONE
    }
}
