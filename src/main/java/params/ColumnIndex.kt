package params

import org.json.JSONObject

/** The additional (non built-in) parameters of a registration response. */
object ColumnIndex {
    /** Every field of [json] whose name is not in [builtIn], as text. */
    @JvmStatic
    fun extractAdditionalParams(json: JSONObject, builtIn: Set<String>): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (key in json.keys()) {
            if (key !in builtIn) params[key] = json.get(key).toString()
        }
        return params
    }

    /** [params] as an unmodifiable map; a built-in name among them is rejected. */
    @JvmStatic
    fun checkAdditionalParams(builtIn: Set<String>, params: Map<String, String>?): Map<String, String> {
        if (params == null) return emptyMap()
        for (key in params.keys) {
            require(key !in builtIn) { "Parameter $key is a built-in parameter" }
        }
        return java.util.Collections.unmodifiableMap(LinkedHashMap(params))
    }
}
