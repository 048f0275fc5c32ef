@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose name `C4.S_2` as app/runner/SuspendStateB.kt names it: foundation's internal
// BringIntoViewRequestPriorityQueue (its `b` = the requests vector: stubs/app/runner/SuspendStateBMembers.kt).
package C4

typealias S_2 = androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
