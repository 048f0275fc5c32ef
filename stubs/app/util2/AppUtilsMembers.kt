// Members that app.util2.AppUtils calls under minified library names: on Ktor's ByteReadChannel
// (io.ktor.utils.io.n) `a(cause)` = cancel(cause).
package app.util2

fun io.ktor.utils.io.ByteReadChannel.a(cause: Throwable?) = cancel(cause)
