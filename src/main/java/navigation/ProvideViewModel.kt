package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.folder.nav.ResultOriginDestination
import app.navigation2.NavResultKey
import app.tasks.NavScope

/**
 * The destination's result recipient (compose-destinations' resultRecipient): results of
 * [resultNavType] sent back by ResultOriginDestination to this back stack entry, keyed on the entry.
 */
@Composable
fun NavScope.provideViewModel(resultNavType: za.e_2): NavResultKey =
    remember(navBackStackEntry, resultNavType) { NavResultKey(navBackStackEntry, ResultOriginDestination::class, resultNavType) }
