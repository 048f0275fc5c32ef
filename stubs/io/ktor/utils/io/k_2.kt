// Stands in for the minified Ktor name `io.ktor.utils.io.k_2`: io.ktor.utils.io.ByteWriteChannel.
package io.ktor.utils.io

typealias k_2 = ByteWriteChannel
