// Stands in for the made-up name `codec.JsonCodec`: kotlinx.serialization's Json.
package codec

typealias JsonCodec = kotlinx.serialization.json.Json
