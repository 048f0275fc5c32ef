package com.cyralor.app.ui.offline.upgrade

/** Upgrade event posted when a region download reports "error" (router kind 0). */
object ErrorState : UpgradeEvent
