// Stands in for Lottie's JsonReader (Lottie is not served) under the made-up name `json.JsonTokenReader`; peek() gives
// the token's ordinal plus one (1 opens an array).
package json

abstract class JsonTokenReader {
    abstract fun peek(): Int

    abstract fun beginArray()

    abstract fun endArray()

    abstract fun hasNext(): Boolean

    abstract fun nextDouble(): Double
}
