@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose name `V.j_2`: foundation's pager MeasuredPage (its private fields the page's
// placement reads: stubs/app/runner/SuspendStateBMembers.kt).
package V

typealias j_2 = androidx.compose.foundation.pager.MeasuredPage
