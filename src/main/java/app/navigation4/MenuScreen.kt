/*
 * Shows one of two car templates, chosen by which constructor built the screen. One is a two-item
 * grid menu whose taps go to MenuClickListener. The other is a location-permission message whose
 * Grant Access button is handled by ClickDispatcher. MenuClickListener reads the public payload
 * and extra fields back from this screen, so what those fields hold depends on the constructor
 * used.
 */
package app.navigation4

import android.Manifest
import android.location.Location
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.GridItem
import androidx.car.app.model.GridTemplate
import androidx.car.app.model.ItemList
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import app.billing.TrailRepository
import app.dialog.ConfirmTextWatcher
import com.cyralor.app.R

class MenuScreen : Screen {
    /**
     * Set to 0 by the repository constructor and to 1 by the permission constructor. onGetTemplate
     * shows the grid for 0 and the message for any other value.
     */
    private val screenType: Int
    /**
     * Kept untyped so both constructors can fill it. With screenType 0 it holds the
     * TrailRepository; with 1 it holds the CarContext. Readers must cast to match.
     */
    val payload: Any
    /**
     * With screenType 0 this is the location, which may be null. With 1 it is the
     * ConfirmTextWatcher.
     */
    val extra: Any?

    constructor(carContext: CarContext, cyraLorRepository: TrailRepository, location: Location?) : super(carContext) {
        screenType = 0
        payload = cyraLorRepository
        extra = location
    }

    constructor(carContext: CarContext, locationPermissionCheckCallback: ConfirmTextWatcher) : super(carContext) {
        screenType = 1
        payload = carContext
        extra = locationPermissionCheckCallback
    }

    override fun onGetTemplate(): Template = when (screenType) {
        0 -> {
            val l = GridTemplate.Builder()
                .setHeaderAction(Action.BACK)
                .setTitle("Menu")
            val r = ItemList.Builder()
            r.addItem(
                GridItem.Builder()
                    .setTitle("Search")
                    .setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.round_search_24)).build())
                    .setOnClickListener(MenuClickListener(this, 0))
                    .build()
            )
            r.addItem(
                GridItem.Builder()
                    .setTitle("Settings")
                    .setImage(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.round_settings_24)).build())
                    .setOnClickListener(MenuClickListener(this, 1))
                    .build()
            )
            l.setSingleList(r.build())
            l.setItemSize(2)
            l.build()
        }
        else -> {
            val permissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            // The wrapper only delivers the tap while the car is parked. The dispatcher is given
            // this screen, the permission list and 0.
            val listener = ParkedOnlyOnClickListener.create(ClickDispatcher(this, permissions, 0))
            MessageTemplate.Builder("This app needs access to location in order to display your location on the map.")
                .addAction(Action.Builder().setTitle("Grant Access").setBackgroundColor(CarColor.GREEN)
                    .setOnClickListener(listener)
                    .build()
                )
                .setHeaderAction(Action.APP_ICON)
                .build()
        }
    }
}
