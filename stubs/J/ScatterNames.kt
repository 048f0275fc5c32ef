// Stands in for the minified androidx.collection names under `J` (app/analytics/TaggedHolder.kt's multimap):
// MutableScatterMap and MutableScatterSet are the served classes (their internals, keys/values/metadata,
// findInsertIndex and removeValueAt, are @PublishedApi and read with the file's INVISIBLE suppression).
package J

typealias MutableScatterMap<K, V> = androidx.collection.MutableScatterMap<K, V>

typealias MutableScatterSet<E> = androidx.collection.MutableScatterSet<E>
