package app.mapstate

import app.navigation4.NavigationScreen
import com.mapbox.services.android.navigation.v5.models.DirectionsResponse
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * Answer to a car route request: the first route of the response becomes the screen's route and
 * the waiting request resumes with the response; no route, or a failed request, resumes it with the
 * error.
 */
class RouteResponseCallback(
    private val continuation: CancellableContinuation<Result<DirectionsResponse>>,
    private val screen: NavigationScreen,
    private val flag: Boolean
) : Callback<DirectionsResponse> {

    override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
        val body = response.body()
        val route = body?.routes()?.firstOrNull()
        if (body == null || route == null) {
            continuation.resume(Result.failure(IllegalStateException("No route found")))
            return
        }
        screen.route = route
        screen.routeReady = true
        continuation.resume(Result.success(body))
    }

    override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
        continuation.resume(Result.failure(t))
    }
}
