package app.callback

/** Takes the batches of values a producer hands on: each one, the next one, and the last one. */
interface ValueEmitter {
    suspend fun emit(values: List<Any?>)

    suspend fun emitNext(values: List<Any?>)

    suspend fun emitLast(values: List<Any?>)
}
