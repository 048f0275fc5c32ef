// Stands in for the made-up names `network.ResponseCallback` and `network.Response2`: the Facebook SDK's
// GraphRequest.Callback (as `sdk.ResponseCallback`, its onCompleted called onResponse here) and GraphResponse
// (as `J4.K_2`). The Facebook SDK isn't served.
package network

typealias Response2 = J4.K_2

interface ResponseCallback : sdk.ResponseCallback {
    fun onResponse(response: Response2)

    override fun onCompleted(response: J4.K_2) = onResponse(response)
}
