/*
 * Car search screen that lists MapPlace results as rows. On the first template request it loads
 * the last cached results from preferences. Input typed into the search template goes to
 * Dispatcher2. showResults rebuilds the item list and invalidates the screen, so the host asks for
 * a fresh template that shows the new rows.
 */
package app.navigation4

import android.content.Context
import android.location.Location
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.SearchTemplate
import androidx.car.app.model.Template
import app.billing.TrailRepository
import logging.AppLog
import app.model2.MapPlace
import app.support2.Dispatcher2
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SearchScreen(carContext: CarContext, val cyraLorRepository: TrailRepository, val location: Location?) : Screen(carContext) {
    val scope = CoroutineScope(Dispatchers.Main)
    private val cachePrefs = carContext.getSharedPreferences("CAR_SETTINGS", Context.MODE_PRIVATE)
    /**
     * Starts empty, so with no cache the first template shows no rows.
     */
    var items: ItemList = ItemList.Builder().build()
    private var cacheLoaded = false

    override fun onGetTemplate(): Template {
        try {
            // On the first template request, the last cached results are loaded and replace the
            // current items.
            val cached = if (cacheLoaded) null else cachePrefs.getString("android_auto_search_results", null)
            // Set before parsing so that showResults' invalidate, which calls onGetTemplate again,
            // neither reloads the cache nor loops. A broken cache is also not retried.
            cacheLoaded = true
            if (cached != null) {
                val places = Gson().fromJson(cached, Array<MapPlace>::class.java)!!.toList()
                showResults(places)
            }
        } catch (e: Exception) {
            AppLog.logger.error("No cached search found")
        }
        return SearchTemplate.Builder(Dispatcher2(this, 15)).run {
            setHeaderAction(Action.BACK)
            setSearchHint("Search for a city")
            setItemList(items)
            build()
        }
    }

    fun showResults(list: List<MapPlace>) {
        items = ItemList.Builder().run {
            list.forEach { item ->
                addItem(Row.Builder().run {
                    setTitle(item.title)
                    // Each row gets its own dispatcher carrying that place.
                    setOnClickListener(ClickDispatcher(this@SearchScreen, item, 1))
                    build()
                })
            }
            build()
        }
        // The new items only appear once the host requests the template again.
        invalidate()
    }


}
