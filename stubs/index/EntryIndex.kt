// Stands in for the made-up name `index.EntryIndex`: the index of source entries by decoded key; the
// decoder is kotlinx.serialization's Json with the id's deserialization strategy.
package index

import entry.EntryKey
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import source.SourceEntry

class EntryIndex(val decoder: Json, val strategy: DeserializationStrategy<*>) {
    val sources = LinkedHashMap<EntryKey, SourceEntry>()
}
