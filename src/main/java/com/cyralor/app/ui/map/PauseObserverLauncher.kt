package com.cyralor.app.ui.map

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands an observer to the owner's lifecycle when login starts, so it can act when the login
 * screen covers the fragment (MapPauseObserver sends Authorize on the next pause).
 */
class PauseObserverLauncher(private val owner: LifecycleOwner) {
    fun launch(observer: LifecycleObserver) {
        owner.lifecycle.addObserver(observer)
    }
}
