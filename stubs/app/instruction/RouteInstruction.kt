// Stands in for maplibre-navigation-android UI's BannerComponentNode (not served) under the name
// app/instruction/TransitionFactory gives it: one banner component and where its text starts.
package app.instruction

import com.mapbox.services.android.navigation.v5.models.b

class RouteInstruction(@JvmField val components: b, @JvmField val startIndex: Int)
