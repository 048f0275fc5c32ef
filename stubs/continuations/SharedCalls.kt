// Stands in for the made-up name `continuations.SharedCalls`: collect(flow, composer) = the Compose runtime's
// StateFlow.collectAsState().value, read in the caller's composition; navigate(navigator, direction) =
// compose-destinations' DestinationsNavigator.navigate(direction) with no options.
@file:Suppress("UNCHECKED_CAST")

package continuations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object SharedCalls {
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): T {
        val content: @Composable () -> T = { flow.collectAsState().value }
        return (content as Function2<Composer, Int, T>).invoke(composer, 0)
    }

    @JvmStatic
    fun navigate(navigator: app.navigation.NavigationHelper, direction: app.nav.dest.RouteTarget) =
        navigator.navigate(direction) {}
}
