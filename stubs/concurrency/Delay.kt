// Stand-in: a made-up name for kotlinx.coroutines.delay.
package concurrency

/** Suspends for [millis] milliseconds. */
suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
