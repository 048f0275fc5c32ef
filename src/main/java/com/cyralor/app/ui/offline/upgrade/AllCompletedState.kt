package com.cyralor.app.ui.offline.upgrade

/** Upgrade event posted when the upgrade worker reports "all_completed" (router kind 0). */
object AllCompletedState : UpgradeEvent
