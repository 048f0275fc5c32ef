package com.cyralor.app.ui.offline

/** The merged Runnable under the name HealthMonitor gives it (kind 18, a tracked work's time-out): [OfflineRunnable]. */
typealias OfflineTask = OfflineRunnable
