// Stands in for Firebase Remote Config's ConfigContainer under the minified name `r8.e_2` (Firebase is not
// served): b = the configs, e = the personalization metadata.
package r8

import org.json.JSONObject

class e_2(@JvmField val b: JSONObject, @JvmField val e: JSONObject)
