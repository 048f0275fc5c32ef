package app.id

/**
 * The id of an item a list entry points at: an [Id] (a uuid, "ID.V2") or a [LegacyId] (the
 * numeric id of a trail or scout route, "ID.V1").
 */
sealed class ItemId {
    companion object {
        /** The empty id a new, not yet saved entity carries (IdFactory.empty()). */
        fun empty(): Id = IdFactory.empty()
    }
}
