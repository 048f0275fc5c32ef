/*
 * A single required title string, serialized through StateSerializer.
 */
package folder.entities

import kotlinx.serialization.Serializable

@Serializable(with = StateSerializer::class)
data class State(val title: String)
