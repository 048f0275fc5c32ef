// Stands in for the Facebook SDK's GraphRequest under the made-up name requests.ApiRequest
// (app/common/EventUtils.kt posts instrument reports with it). Facebook's Graph API can't be reached
// here: executeAsync answers the callback with a connection error, on its own thread.
package requests

import J4.H_2
import J4.K_2
import J4.a_2
import J4.x_2
import org.json.JSONObject
import sdk.ResponseCallback

class ApiRequest(
    val accessToken: a_2?,
    val graphPath: String?,
    val graphObject: JSONObject?,
    val callback: ResponseCallback?,
) {
    fun executeAsync() {
        Thread {
            val error = x_2(java.io.IOException("Graph API unreachable: POST " + graphPath))
            callback?.onCompleted(K_2(H_2(accessToken), null, error))
        }.start()
    }

    companion object {
        @JvmStatic
        fun newPostRequest(accessToken: a_2?, graphPath: String?, graphObject: JSONObject?, callback: ResponseCallback?): ApiRequest =
            ApiRequest(accessToken, graphPath, graphObject, callback)
    }
}
