// Stands in for the made-up name `calls.ComposableCallRegistry`: compose-destinations' ManualComposableCalls
// and its builder in one: per route, a composable registered by hand (`calls`), a destination style
// replacing the destination's own (`routeStyles`) and extra deep links (`deepLinksByRoute`).
package calls

import androidx.navigation.NavDeepLink

class ComposableCallRegistry {
    val calls: LinkedHashMap<String, Any> = LinkedHashMap()
    val routeStyles: LinkedHashMap<String, Any> = LinkedHashMap()
    val deepLinksByRoute: LinkedHashMap<String, List<NavDeepLink>> = LinkedHashMap()
}
