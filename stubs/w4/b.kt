// Stands in for the minified name `w4.b`: the type of the log SDK's (Bugfender) optional logger slot,
// AppUiUtils.logger. No member of it is called.
// b_2 = the logger core it writes through. Its companion's w(route) (used by app/bridge/TaggedWrapper.kt) is a directions route's description:
// the summaries of its legs, joined by ", ".
package w4

interface b {
    /** The logger core it writes through (read by TaggedWrapper's kind 16). */
    val b_2: Any?

    companion object {
        @JvmStatic
        fun w(route: com.mapbox.services.android.navigation.v5.models.j_2): String {
            val legs = route.json.optJSONArray("legs") ?: return ""
            return (0 until legs.length()).map { legs.getJSONObject(it).optString("summary") }.joinToString(", ")
        }
    }
}
