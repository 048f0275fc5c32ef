// Stands in for the made-up package `entry`: a decoded entry id and the key it is indexed under
// (library code of the entry index; see index.EntryIndex).
package entry

class EntryId(val value: Any?)

data class EntryKey(val id: EntryId)
