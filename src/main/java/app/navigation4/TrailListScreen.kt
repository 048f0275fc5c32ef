/*
 * Shows an Android Auto list of trails loaded by id from the repository. The init block starts the
 * load on the main dispatcher and invalidates the screen when it ends, so onGetTemplate runs once
 * with a placeholder row and again with the result. Flags set in init pick which placeholder
 * shows. A loaded list is sorted by distance from the given location, when one is known, each time
 * the template is built.
 */
package app.navigation4

import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import app.billing.TrailRepository
import app.trail.Trail
import com.cyralor.app.R
import gg.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the trails with the given ids, nearest first when a location is known.
 */
internal class TrailListScreen(
    carContext: CarContext,
    internal val trailRepo: TrailRepository,
    internal val trailIds: List<Long>,
    @JvmField internal val location: Location?
) : Screen(carContext) {
    internal val trails = mutableListOf<Trail>()
    /**
     * Set when getTrails throws IllegalStateException; the list then stays empty and the
     * offline-data row shows.
     */
    private var offlineStan = false
    /**
     * Set only for an empty id list, in which case no load is started.
     */
    private var hasNoTrails = false

    init {
        // A main-thread scope keeps the list edits on the same thread as onGetTemplate, which
        // reads them.
        val scope = CoroutineScope(Dispatchers.Main)
        c_2.a.n("TrailListScreen")
        c_2.a.e("trailIds = $trailIds")
        if (trailIds.isEmpty()) {
            hasNoTrails = true
        } else {
            scope.launch {
                try {
                    trails.clear()
                    trails.addAll(trailRepo.getTrails(trailIds))
                    invalidate()
                } catch (e: IllegalStateException) {
                    offlineStan = true
                    invalidate()
                }
            }
        }
    }

    override fun onGetTemplate(): Template {
        val listBuilder = ItemList.Builder()
        c_2.a.n("TAG")
        c_2.a.e("onGetTemplate ${trails.size}")

        // With no trails, the row shown is chosen in this order: no ids given, then load failed,
        // else still loading.
        if (trails.isEmpty()) {
            if (hasNoTrails) {
                listBuilder.addItem(
                    Row.Builder()
                        .setTitle("No trails visible on map")
                        .addText("Pan the map to an area with trails.")
                        .build()
                )
            } else if (offlineStan) {
                listBuilder.addItem(
                    Row.Builder()
                        .setTitle("Missing Offline Data")
                        .addText("Download a State in the offline tab of the App.")
                        .build()
                )
            } else {
                listBuilder.addItem(
                    Row.Builder()
                        .setTitle("Loading trails visible on map...")
                        .addText("")
                        .build()
                )
            }
        } else {
            // Sorting is in place and skipped for a single trail. Each trail's coordinates become
            // a Location, so distanceTo gives metres from the given point, nearest first.
            if (location != null && trails.size > 1) {
                trails.sortBy {
                    val l = Location("").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                    location.distanceTo(l)
                }
            }

            // Each row shows the title, an icon picked from the low technical rating, and the star
            // text; 5 and any value outside 1 to 10 fall to tech_5.
            trails.forEach { trail: Trail ->
                val iconRes = when (trail.technicalRatingLow) {
                    1 -> R.drawable.tech_1
                    2 -> R.drawable.tech_2
                    3 -> R.drawable.tech_3
                    4 -> R.drawable.tech_4
                    6 -> R.drawable.tech_6
                    7 -> R.drawable.tech_7
                    8 -> R.drawable.tech_8
                    9 -> R.drawable.tech_9
                    10 -> R.drawable.tech_10
                    else -> R.drawable.tech_5
                }

                // Builds the same star string as the detail screen: 2.5 gives "★★½ (2.5)", with
                // only the stars coloured yellow.
                val stars = (trail.reviewAverage ?: 0F)
                var star = ""
                var ratecount = stars
                while (ratecount > 0F) {
                    star += if (ratecount < 1)
                        "\u00BD"
                    else
                        "\u2605"
                    --ratecount
                }
                val ss = SpannableString("$star ($stars)")

                if (star.isNotEmpty()) {
                    ss.setSpan(
                        ForegroundCarColorSpan.create(CarColor.YELLOW),
                        0,
                        star.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                val row = Row.Builder()
                    .setTitle(trail.title)
                    .setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, iconRes)).build())
                    .addText(ss)
                    .setOnClickListener(ClickDispatcher(this, trail, 2))
                    .build()
                listBuilder.addItem(row)
            }
        }

        // Gives "Trails (4)" for four trails, and just "Trails " while the list is empty.
        val strLength = if (trails.isNotEmpty()) "(${trails.size})" else ""
        val title = "Trails $strLength"
        return ListTemplate.Builder()
            .setTitle(title)
            .setSingleList(listBuilder.build())
            .setHeaderAction(Action.BACK)
            .build()
    }
}
