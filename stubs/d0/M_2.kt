@file:Suppress("EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for the minified Compose name `d0.M_2`: foundation's TextFieldSelectionManager (internal).
package d0

typealias M_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
