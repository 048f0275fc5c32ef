package com.cyralor.app.ui.map

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class MapPauseObserver(private val fragment: MapFragment, private val route: BaseMapAction) :
    DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The route must be a LoadingState, or this throws during onPause before authorizing.
        val routeValue = (route as LoadingState).route
        fragment.state().onAction(Authorize(routeValue))
        // Only reacts to the first pause.
        fragment.lifecycle.removeObserver(this)
    }
}
