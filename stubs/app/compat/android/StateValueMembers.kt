// The compiled setters of Compose's MutableIntState and MutableLongState (app.paint's IntValue and
// LongValue) as DeferredTask (kinds 1 and 5) calls them.
package app.compat.android

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

fun MutableIntState.setValue(value: Int) {
    intValue = value
}

fun MutableLongState.setValue(value: Long) {
    longValue = value
}
