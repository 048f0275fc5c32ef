package com.cyralor.app.ui.offline.upgrade

// UpgradeFragment and its observer name the upgrade events by the state the screen is in.
typealias UpgradeState = UpgradeEvent

/** Upgrade event posted when an upgrade starts (UpgradeEvent.STARTED). */
object Upgrading : UpgradeEvent

typealias UpgradeFailed = ErrorState

typealias UpgradeCompleted = AllCompletedState
