package app.mapstate

import app.navigation4.NavigationScreen
import com.mapbox.services.android.navigation.v5.models.DirectionsResponse
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Answer to a car route request: the first route of the response becomes the screen's route and
 * the waiting request resumes with it; no route, or a failed request, resumes it with the error.
 */
class RouteResponseCallback(
    private val continuation: CancellableContinuation<Result<DirectionsRoute>>,
    private val screen: NavigationScreen,
    private val flag: Boolean
) : Callback<DirectionsResponse> {

    override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
        val route = response.body()?.routes()?.firstOrNull()
        if (route == null) {
            continuation.resume(Result.failure(IllegalStateException("No route found")))
            return
        }
        screen.route = route
        screen.routeReady = true
        continuation.resume(Result.success(route))
    }

    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
        continuation.resume(Result.failure(t))
    }
}
