// Stands in for the minified name `G7.m_2` as app/util4/ComposeJsonUtils.kt's logOrThrow throws it: an unchecked
// failure with its message. app/analytics/TaggedHolder.kt throws it with a kind (0: MapLibre's
// InvalidLatLngBoundsException, too few points for bounds).
package G7

class m_2(message: String?) : RuntimeException(message) {
    constructor(message: String?, kind: Int) : this(message)
}
