// Stands in for the minified Compose runtime-saveable name `x0.g_2`: SaveableStateHolder.
package x0

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
