// Stands in for Compose's snapshot states under the names DeferredTask gives them: `IntValue` =
// MutableIntState, `LongValue` = MutableLongState, `StateValue` = MutableState (their compiled setters are in
// stubs/app/compat/android/StateValueMembers.kt).
package app.paint

import androidx.compose.runtime.MutableState

typealias IntValue = androidx.compose.runtime.MutableIntState

typealias LongValue = androidx.compose.runtime.MutableLongState

typealias StateValue = MutableState<Any?>
