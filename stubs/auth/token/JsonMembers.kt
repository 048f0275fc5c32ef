// Stands in for the minified member `uf.d_2.b` as auth.token calls it: kotlinx.serialization.json.Json
// decodeFromString, taking the string first.
package auth.token

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

fun <T> Json.b(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)
