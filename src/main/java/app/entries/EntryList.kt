package app.entries

import folder.entities.RouteSource

/**
 * A list's entries as a screen holds them: a plain list under its header, or entries tied to the
 * route source they came from, all of them or a filtered part.
 */
sealed interface EntryList {
    val entries: List<Any>
}

data class PlainEntryList(val header: Any?, override val entries: List<Any>) : EntryList

data class SourcedEntryList(val source: RouteSource, override val entries: List<Any>) : EntryList

data class FilteredEntryList(val source: RouteSource, override val entries: List<Any>) : EntryList
