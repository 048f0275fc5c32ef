// Stands in for two small library records the app's helper (app.util2.newCountedHolder) copies
// between: a key/value pair, and the same pair with a count in front.
package holder

data class ObjectHolder(val key: Any?, val value: Any?)

data class CountedHolder(val count: Int, val key: Any?, val value: Any?)
