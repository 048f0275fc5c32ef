package app.support2

import androidx.car.app.model.SearchTemplate
import app.navigation4.SearchScreen
import app.navigation4.searchNearby
import kotlinx.coroutines.launch

/**
 * The car search box's callback (kind 15): a submitted query starts a place search around the
 * screen's location; the results arrive on the screen through its collector.
 */
class Dispatcher2(
    private val screen: SearchScreen,
    private val kind: Int
) : SearchTemplate.SearchCallback {

    override fun onSearchSubmitted(searchText: String) {
        screen.scope.launch { screen.searchNearby(searchText) }
    }
}
