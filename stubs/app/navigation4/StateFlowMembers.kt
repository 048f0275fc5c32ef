// Stand-in for the member kotlinx-coroutines' ReadonlyStateFlow (what stateIn returns) is read
// through under its minified name in CallbackDispatcher: `a` is the state flow it wraps, holding
// the same value.
@file:JvmName("StateFlowMembers")

package app.navigation4

import kotlinx.coroutines.flow.StateFlow

internal val <T> StateFlow<T>.a: StateFlow<T>
    get() = this
