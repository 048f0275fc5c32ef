@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose name `S.F0_2`: foundation-layout's WindowInsetsHolder (its `t` access count
// and `u` insets listener: stubs/app/runner/SuspendStateBMembers.kt).
package S

typealias F0_2 = androidx.compose.foundation.layout.WindowInsetsHolder
