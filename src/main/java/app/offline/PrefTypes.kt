package app.offline

import app.datastore.DataStoreOps

/** A stored preference of the sync core, known by its key. */
interface PrefType {
    val key: String
}

/** A preference made of several stored preferences (a composite of their keys). */
interface PrefListType : PrefType {
    val types: List<PrefType>
}

/** Builds the store of one preference type. */
interface SerializerFactory<T> {
    operator fun invoke(type: T): DataStoreOps<Any?>
}
