// Stands in for the made-up name `bytes.Packet`: Ktor 3's byte packet, kotlinx.io.Source.
package bytes

typealias Packet = kotlinx.io.Source
