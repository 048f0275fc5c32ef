@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for minified Compose foundation text names as app/runner/SuspendStateB.kt names them: `Z.Q_2` =
// HandleState, `Z.c0_2` = LegacyTextFieldState (CoreTextField's state; `a()` = its handleState).
package Z

typealias Q_2 = androidx.compose.foundation.text.HandleState

typealias c0_2 = androidx.compose.foundation.text.LegacyTextFieldState
