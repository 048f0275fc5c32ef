// Stands in for the minified Ktor name `io.ktor.utils.io.n`: io.ktor.utils.io.ByteReadChannel.
package io.ktor.utils.io

typealias n = ByteReadChannel
