/*
 * Immutable data holder pairing a folder list and an exists map with a Brush.
 */
package action.model

import folder.entities.Brush

data class AddEntryState(val folders: List<Any>, val exists: LinkedHashMap<Any, Any>, val arg: Brush)
