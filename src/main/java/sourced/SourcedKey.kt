package sourced

import app.id.Id

/** A (uuid, source) row key of one of the sync queries; equality, hash code and string form use both fields. */
data class SourcedKey(val uuid: Id, val source: String)
