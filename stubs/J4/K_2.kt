// Stand-in: the Facebook SDK's GraphResponse under its minified name J4.K_2: the answer to one Graph
// API request: its raw body and JSON, or an error.
package J4

import java.net.HttpURLConnection
import org.json.JSONArray
import org.json.JSONObject

class K_2 private constructor(
    @JvmField val a: H_2,
    @JvmField val b: HttpURLConnection?,
    @JvmField val c: String?,
    @JvmField val d: JSONObject?,
    @JvmField val e: JSONArray?,
    @JvmField val f: x_2?,
) {
    constructor(request: H_2, connection: HttpURLConnection?, error: x_2) :
        this(request, connection, null, null, null, error)

    constructor(request: H_2, connection: HttpURLConnection?, rawResponse: String, json: JSONObject?) :
        this(request, connection, rawResponse, json, null, null)

    constructor(request: H_2, connection: HttpURLConnection?, rawResponse: String, json: JSONArray) :
        this(request, connection, rawResponse, null, json, null)

    /** The request's error, or null (GraphResponse.getError). */
    val error: x_2? get() = f

    /** The answer as a JSON object, or null (GraphResponse.getJsonObject). */
    val json: JSONObject? get() = d

    override fun toString(): String =
        "{Response:  responseCode: ${runCatching { b?.responseCode ?: 200 }.getOrDefault(-1)}, " +
            "graphObject: ${d ?: e}, error: $f}"
}
