/*
 * Builds the car template for one of three screens, chosen by mId, each time the host asks for
 * one. mId is fixed at construction and also decides what has holds. The screens are a membership
 * notice with an icon, a login prompt with a Login action, and a settings list with one toggle
 * row.
 */
package app.navigation4

import android.content.SharedPreferences
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemList
import androidx.car.app.model.Template
import androidx.car.app.model.Toggle
import androidx.core.graphics.drawable.IconCompat
import app.callback.CheckedChangeListener

/**
 * Simple screens selected by [mId]: membership notice (0), login prompt (1) and map settings (any other id).
 */
class AppScreen(carContext: CarContext, @JvmField val mId: Int) : Screen(
        carContext
) {
    /** The car context, or the car settings preferences for the settings screen */
    @JvmField
    val has: Any = when (mId) {
        // For id 2, has holds the private CAR_SETTINGS preferences, which the settings branch
        // reads. Every other id keeps the CarContext, which branches 0 and 1 use for colours.
        2 -> carContext.getSharedPreferences("CAR_SETTINGS", 0)
        else -> carContext
    }

    /**
     * The template is rebuilt on every call, so the toggle's checked state is read fresh from the
     * preferences each time.
     */
    override fun onGetTemplate(): Template {
        when (mId) {
            0 -> {
                // Safe to cast here because has is the CarContext for every id except 2.
                val context = has as CarContext
                val tpl = MessageTemplate.Builder("You must be an All-Access Member to use this feature. Start a Free Trial or purchase a subscription in the app.")
                    .setTitle("Route Explorer")
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                context, 2131230911
                            )
                        )
                            .setTint(
                                CarColor.createCustom(
                                    context.getColor(2131099691), context.getColor(2131099691)
                                )
                            )
                            .build()
                    )
                return tpl.build()
            }
            // This branch uses the same tint colour resource as the membership notice.
            1 -> {
                val tpl = MessageTemplate.Builder("You must be logged in to the App on your mobile device to use this feature")
                    .setTitle("Route Explorer - Login Required")
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext, 2131231342
                            )
                        )
                            .setTint(
                                CarColor.createCustom(
                                    (has as CarContext).getColor(2131099691), (has as CarContext).getColor(2131099691)
                                )
                            )
                            .build()
                    )
                // A tap on Login is passed to a ScreenClickListener built with this screen and
                // code 0.
                tpl.addAction(
                    Action.Builder()
                        .setTitle("Login")
                        .setBackgroundColor(CarColor.GREEN)
                        .setOnClickListener(ScreenClickListener(this, 0))
                        .build()
                )
                return tpl.build()
            }
            else -> {
                val listBuilder = ListTemplate.Builder()
                val itemListBuilder = ItemList.Builder()
                // The row title and the preference key come from two separate string resources.
                // The toggle shows the stored boolean under that key, or false if it is unset.
                // Changes go to a CheckedChangeListener built with code 12.
                val rowBuilder = Row.Builder()
                    .setTitle(
                        carContext.getString(2131951719)
                    )
                    .setToggle(
                        Toggle.Builder(CheckedChangeListener(this, 12))
                            .setChecked(
                                (has as SharedPreferences).getBoolean(
                                    carContext.getString(2131951720),
                                    false
                                )
                            ).build()
                    )
                itemListBuilder.addItem(rowBuilder.build())

                // The single row is wrapped in a section headed "Map Settings".
                val mapSettingsSection = SectionedItemList.create(
                    itemListBuilder.build(),
                    "Map Settings"
                )

                // Action.BACK in the header gives the driver a way to pop this screen off the
                // stack.
                return listBuilder
                    .addSectionedList(mapSettingsSection)
                    .setHeaderAction(Action.BACK)
                    .setTitle("Settings")
                    .build()
            }
        }
    }
}
