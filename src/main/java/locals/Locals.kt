// The made-up name the made-up name `locals.Locals`: `LocalNavigators` = app.config.LocalNavigators, the
// navigators the enclosing NavHosts provide.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.config.LocalNavigators as AppLocalNavigators
import app.navigation.NavigationHelper

object Locals {
    @JvmField
    val LocalNavigators: ProvidableCompositionLocal<List<NavigationHelper>> = AppLocalNavigators
}
