@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose runtime name `o0.f_2`: the change list's Operation objects; `c` =
// Operation.DeactivateCurrentGroup.
package o0

import androidx.compose.runtime.changelist.Operation

object f_2 {
    @JvmField
    val c: Operation = Operation.DeactivateCurrentGroup
}
