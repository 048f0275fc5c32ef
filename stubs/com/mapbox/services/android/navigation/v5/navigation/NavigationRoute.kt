// Stand-in for maplibre-navigation-android's NavigationRoute (a Mapbox Directions request; neither
// the library nor the Directions service can be had here). getRoute answers with a direct route
// from origin to destination: one leg of a depart step and an arrive step along the straight line,
// its length measured with Turf and its duration at DRIVING_SPEED_MPS. Without an origin or a
// destination the callback gets a failure.
package com.mapbox.services.android.navigation.v5.navigation

import android.content.Context
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.services.android.navigation.v5.models.BannerInstructions
import com.mapbox.services.android.navigation.v5.models.BannerText
import com.mapbox.services.android.navigation.v5.models.DirectionsResponse
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import com.mapbox.services.android.navigation.v5.models.LegStep
import com.mapbox.services.android.navigation.v5.models.RouteLeg
import com.mapbox.services.android.navigation.v5.models.StepManeuver
import com.mapbox.turf.TurfMeasurement
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationRoute private constructor(
    private val origin: Point?,
    private val destination: Point?,
    private val profile: String
) {

    /**
     * Runs the callback before returning, on the caller's thread, and sends no request; the
     * library's Retrofit call answers later, asynchronously.
     */
    fun getRoute(callback: Callback<DirectionsResponse>) {
        val call = DirectCall(this)
        val from = origin
        val to = destination
        if (from == null || to == null) {
            callback.onFailure(call, IllegalStateException("A route needs an origin and a destination."))
            return
        }
        val distance = TurfMeasurement.distance(from, to, "meters")
        val duration = distance / DRIVING_SPEED_MPS
        val bearing = TurfMeasurement.bearing(from, to).let { if (it < 0) it + 360.0 else it }
        val steps = listOf(
            LegStep(distance = distance, duration = duration, geometry = PolylineUtils.encode(listOf(from, to), 6),
                maneuver = StepManeuver(doubleArrayOf(from.longitude(), from.latitude()), null, bearing, null, "depart", null, null),
                bannerInstructions = listOf(BannerInstructions(BannerText("Head to destination", null, "depart"))),
                weight = duration),
            LegStep(distance = 0.0, duration = 0.0, geometry = PolylineUtils.encode(listOf(to, to), 6),
                maneuver = StepManeuver(doubleArrayOf(to.longitude(), to.latitude()), null, null, null, "arrive", "straight", null),
                bannerInstructions = listOf(BannerInstructions(BannerText("You have arrived", "straight", "arrive"))),
                weight = 0.0)
        )
        val route = DirectionsRoute(
            PolylineUtils.encode(listOf(from, to), 6),
            distance,
            duration,
            listOf(RouteLeg(distance, duration, steps))
        )
        callback.onResponse(call, Response.success(DirectionsResponse(listOf(route))))
    }

    /**
     * The context, access token and voice-instructions flag are taken or kept, but build passes
     * none of them on, so they change nothing here.
     */
    class Builder internal constructor(private val context: Context) {
        private var accessToken: String? = null
        private var origin: Point? = null
        private var destination: Point? = null
        private var voiceInstructions = true
        private var profile = "driving"

        fun accessToken(accessToken: String) = apply { this.accessToken = accessToken }
        fun origin(origin: Point) = apply { this.origin = origin }
        fun destination(destination: Point) = apply { this.destination = destination }
        fun voiceInstructions(voiceInstructions: Boolean) = apply { this.voiceInstructions = voiceInstructions }
        fun profile(profile: String) = apply { this.profile = profile }
        fun build(): NavigationRoute = NavigationRoute(origin, destination, profile)
    }

    /** The request as a Call, already executed when the callback runs. */
    private class DirectCall(private val route: NavigationRoute) : Call<DirectionsResponse> {
        private var canceled = false

        /**
         * Unlike a Retrofit Call, execute always throws; only enqueue answers, by running getRoute
         * again.
         */
        override fun execute(): Response<DirectionsResponse> = throw UnsupportedOperationException("getRoute answers through its callback")
        override fun enqueue(callback: Callback<DirectionsResponse>) = route.getRoute(callback)
        override fun isExecuted(): Boolean = true
        /**
         * cancel only sets the flag, since the callback has already run.
         */
        override fun cancel() {
            canceled = true
        }
        override fun isCanceled(): Boolean = canceled
        override fun clone(): Call<DirectionsResponse> = DirectCall(route)
        /**
         * The URL holds only the profile, with no coordinates or token.
         */
        override fun request(): Request = Request.Builder().url("https://api.mapbox.com/directions/v5/mapbox/${route.profile}").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    companion object {
        /** Assumed average driving speed for the duration of a direct route: 50 km/h. */
        const val DRIVING_SPEED_MPS = 50.0 / 3.6

        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
