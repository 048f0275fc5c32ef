/*
 * Collects the fragment's state flow into a MapStateCollector, handing it the boolean holder and
 * the fragment.
 */
package com.cyralor.app.ui.map

import collectors.MapStateCollector
import kotlin.jvm.internal.Ref.BooleanRef as F_2

/**
 * Coroutine that collects the map state flow.
 */
internal class ObserveMapStateCoroutine(
    private val fragment: MapFragment,
    private val holder: F_2,
) {

    suspend fun invoke() {
        // Collect suspends this invoke for as long as the flow keeps emitting.
        fragment.state().stateFlow.collect(MapStateCollector(14, holder, fragment))
    }

}
