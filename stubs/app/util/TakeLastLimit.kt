// Stands in for the merged comparator app.util.TakeLastLimit, of which the tree creates only kind 17:
// maplibre-navigation-android's voice instruction order (RouteUtils.sortVoiceInstructions, the
// library is not served), by distance along the step's geometry (VoiceInstructions.a).
package app.util

import com.mapbox.services.android.navigation.v5.models.VoiceInstructions

class TakeLastLimit(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (first as VoiceInstructions).a.compareTo((second as VoiceInstructions).a)
}
