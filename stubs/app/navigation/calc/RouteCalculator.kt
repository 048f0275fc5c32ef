// Stands in for maplibre-navigation-android's RouteUtils (not served) under the made-up name
// app.navigation.calc.RouteCalculator: findBanner is its findCurrentBannerInstructions, the banner
// shown at a distance remaining on a step: the step's banners in order of distance along the step's
// geometry, the first at or beyond the distance remaining (whole metres), else the first one.
package app.navigation.calc

import com.mapbox.services.android.navigation.v5.models.BannerInstructions
import com.mapbox.services.android.navigation.v5.models.LegStep

class RouteCalculator {
    companion object {
        @JvmStatic
        fun findBanner(step: LegStep?, stepDistanceRemaining: Double): BannerInstructions? {
            val banners = step?.bannerInstructions
            if (banners.isNullOrEmpty()) return null
            val sorted = banners.sortedBy { it.a }
            return sorted.firstOrNull { it.a.toInt() >= stepDistanceRemaining.toInt() } ?: sorted[0]
        }
    }
}
