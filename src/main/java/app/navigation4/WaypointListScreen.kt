/*
 * Shows an Android Auto list of a trail's waypoints. Init starts loadWaypointsInBackground on an
 * IO scope. The waypoints are refilled on the main thread as the repository flow emits, and the
 * screen is invalidated after each batch and once more at the end. Any exception from the load
 * sets loadFailed, so an empty list shows a failure row instead of the loading row.
 */
package app.navigation4

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import app.billing.TrailRepository
import app.common.stripHtmlTags
import app.trail.Trail
import app.trail.Waypoint
import gg.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaypointListScreen(
    carContext: CarContext,
    val trailRepo: TrailRepository,
    val trail: Trail,
) : Screen(carContext) {
    val waypoints = mutableListOf<Waypoint>()
    /**
     * Only read while waypoints is empty; a failure after some waypoints arrived keeps showing
     * them.
     */
    private var loadFailed = false

    init {
        // The launch returns at once; the first template is built before any waypoint arrives, so
        // it shows the loading row.
        val scope = CoroutineScope(Dispatchers.IO)  // background
        c_2.a.n("AAWaypointListScreen")
        c_2.a.e("trailId = ${trail.id}")
        scope.launch {
            // A load that throws, such as a server that can't be reached, shows the failure row.
            try {
                loadWaypointsInBackground(this@WaypointListScreen)
            } catch (e: Exception) {
                loadFailed = true
                invalidate()
            }
        }
    }

    override fun onGetTemplate(): Template {
        val listBuilder = ItemList.Builder()
        c_2.a.n("AAWaypointListScreen")
        c_2.a.e("onGetTemplate waypoints ${waypoints.size}")

        if (waypoints.isEmpty()) {
            if (loadFailed) {
                listBuilder.addItem(
                    Row.Builder()
                        .setTitle("Waypoints")
                        .addText("Cannot locate waypoints for this trail.")
                        .build()
                )
            } else {
                listBuilder.addItem(
                    Row.Builder()
                        .setTitle("Loading ...")
                        .addText("")
                        .build()
                )
            }
        }
        else {
            // Rows are numbered from 1, so the first waypoint reads "1 - " plus its title.
            waypoints.forEachIndexed { index, waypoint: Waypoint ->
                val row = Row.Builder()
                    .setTitle("${index + 1} - ${waypoint.title}")
                    .addText(waypoint.description.stripHtmlTags())
                    .setOnClickListener(ClickDispatcher(this, waypoint, 3))
                    .build()
                listBuilder.addItem(row)
            }
        }
        // Gives "Waypoints (3)" for three entries and "Waypoints " while empty.
        val strLength = if (waypoints.isNotEmpty()) "(${waypoints.size})" else ""
        return ListTemplate.Builder()
            .setTitle("Waypoints $strLength")
            .setSingleList(listBuilder.build())
            .setHeaderAction(Action.BACK)
            .build()
    }
}
