// Stands in for the minified name `G7.m_2` as app/util4/ComposeJsonUtils.kt's logOrThrow throws it: an unchecked
// failure with its message.
package G7

class m_2(message: String?) : RuntimeException(message)
