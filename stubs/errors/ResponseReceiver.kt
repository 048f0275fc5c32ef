// Stands in for the made-up name `errors.ResponseReceiver`: the holder a call block records its response in.
package errors

import response.Response

class ResponseReceiver {
    @JvmField
    var response: Response? = null
}
