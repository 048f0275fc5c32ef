package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.navigation.NavigationHelper

/**
 * The navigators the enclosing NavHosts provide (app.config.LocalNavigators), under the name the
 * profile rows use: the first entry handles a row's click.
 */
val LocalActionHandlers: ProvidableCompositionLocal<List<NavigationHelper>>
    get() = app.config.LocalNavigators
