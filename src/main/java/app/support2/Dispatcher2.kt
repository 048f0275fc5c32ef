package app.support2

import androidx.car.app.model.SearchTemplate
import app.navigation4.SearchScreen
import app.navigation4.searchNearby
import kotlinx.coroutines.launch

/**
 * One class for several callbacks, chosen by [kind]. Kind 15 is the car search box's callback
 * ([target] is the SearchScreen): a submitted query starts a place search around the screen's
 * location; the results arrive on the screen through its collector.
 */
class Dispatcher2(
    private val target: Any,
    private val kind: Int
) : SearchTemplate.SearchCallback {

    override fun onSearchSubmitted(searchText: String) {
        val screen = target as SearchScreen
        screen.scope.launch { screen.searchNearby(searchText) }
    }
}
