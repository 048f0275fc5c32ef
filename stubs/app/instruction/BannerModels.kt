// Stand-ins for maplibre-navigation-android UI classes (not served) under the names app/instruction/InstructionBinder
// gives them: InstructionUpdate = InstructionModel (the step's distance text and the route progress),
// InstructionModel = BannerInstructionModel (the primary, secondary and sub ("lane") banner texts and the driving
// side), BannerProvider = ImageCreator (initialized; prefetch = the prefetch of one banner text's shield images,
// which are not fetched here: the Mapbox image server can't be had).
package app.instruction

import android.content.Context
import com.mapbox.services.android.navigation.v5.models.BannerText
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress

class InstructionUpdate(@JvmField val text: CharSequence?, @JvmField val progress: RouteProgress)

class InstructionModel(
    @JvmField val primary: BannerText,
    @JvmField val secondary: BannerText?,
    @JvmField val lane: BannerText?,
    @JvmField val drivingSide: String?
)

class BannerProvider private constructor() {
    @JvmField
    var initialized = false

    fun initialize(context: Context) {
        initialized = true
    }

    fun prefetch(text: BannerText) {
    }

    companion object {
        private val instance = BannerProvider()

        @JvmStatic
        fun getInstance(): BannerProvider = instance
    }
}
