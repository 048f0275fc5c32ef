// Stand-ins for made-up names under app.net: a call and its callback (Retrofit's Call/Callback over Ktor's
// response), ExecutorCallbackCall (Retrofit's DefaultCallAdapterFactory call that answers on an executor)
// and LocationResults (the Mapbox location engine's result).
package app.net

import android.location.Location
import io.ktor.client.statement.HttpResponse
import java.util.concurrent.Executor

interface HttpCall

interface HttpCallback {
    fun onSuccess(call: HttpCall, messageOrException: HttpResponse)
    fun onFailure(call: HttpCall, messageOrException: Throwable)
}

class ExecutorCallbackCall(@JvmField val callbackExecutor: Executor) : HttpCall

class LocationResults(@JvmField val locations: List<Location>) {
    companion object {
        @JvmStatic
        fun create(location: Location): LocationResults = LocationResults(listOf(location))
    }
}
