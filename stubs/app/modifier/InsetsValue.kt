// Stands in for the made-up name `app.modifier.InsetsValue` (app/ui2/ModeSwitchLambda.kt, InsetsDefaults.DEFAULT's
// type, read and not used): foundation-layout's WindowInsets.
package app.modifier

typealias InsetsValue = androidx.compose.foundation.layout.WindowInsets
