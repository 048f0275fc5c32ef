@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose name `k0.u_2`: material3's internal AnchoredDraggableState (its `n`, the
// anchored drag scope as k0.s_2, and `e` = newOffsetForDelta: stubs/app/runner/SuspendStateBMembers.kt).
package k0

typealias u_2 = androidx.compose.material3.internal.AnchoredDraggableState<*>
