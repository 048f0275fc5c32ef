/*
 * Applies upgrade outcomes to the binding. Failure and completion each hide the upgrading group
 * and the status text, then reveal their own message and button.
 */
package com.cyralor.app.ui.offline.upgrade

import android.view.View
import app.map.layers.SettingsRepository

class UpgradeStateObserver(
    private val binding: SettingsRepository
) : (UpgradeState) -> Unit {
    override fun invoke(value: UpgradeState) {
        when (value) {
            // Nothing changes for Upgrading, and failureGroup is never touched here, so it keeps
            // whatever FailureGroupUpdater last set.
            Upgrading -> Unit
            UpgradeFailed -> {
                binding.upgradingGroup.visibility = View.GONE
                binding.tvUpgradeFailed.visibility = View.VISIBLE
                binding.btnContinueFailed.visibility = View.VISIBLE
                binding.tvUpgradingStatus.visibility = View.GONE
            }
            UpgradeCompleted -> {
                binding.upgradingGroup.visibility = View.GONE
                binding.upgradeCompletedTv.visibility = View.VISIBLE
                binding.btnContinue.visibility = View.VISIBLE
                binding.tvUpgradingStatus.visibility = View.GONE
            }
        }
    }
}
