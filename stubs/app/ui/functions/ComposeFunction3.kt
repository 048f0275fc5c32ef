// Stands in for the made-up name `app.ui.functions.ComposeFunction3`: a composable content lambda over a RowScope
// (`@Composable RowScope.() -> Unit` in compiled form), as OutlinedFieldDrawer holds the app bar's actions.
package app.ui.functions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

typealias ComposeFunction3 = Function3<RowScope, Composer, Int, Unit>
