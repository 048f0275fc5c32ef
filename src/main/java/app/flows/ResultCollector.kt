package app.flows

import app.model2.MapPlace
import app.navigation4.SearchScreen
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the places found by the car search (kind 4): keeps them as JSON in the car settings
 * (android_auto_search_results), where the screen reloads them from, and shows them.
 */
class ResultCollector(
    private val screen: SearchScreen,
    private val kind: Int
) : FlowCollector<List<MapPlace>> {

    override suspend fun emit(value: List<MapPlace>) {
        screen.carContext.getSharedPreferences("CAR_SETTINGS", 0).edit()
            .putString("android_auto_search_results", Gson().toJson(value.toTypedArray()))
            .apply()
        screen.showResults(value)
    }
}
