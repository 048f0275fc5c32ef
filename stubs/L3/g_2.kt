// Stands in for the minified name L3.g_2: a memory cache of maxSize bytes (android.util.LruCache).
package L3

class g_2(maxSize: Int, @JvmField val kind: Int) : android.util.LruCache<Any, Any>(maxSize)
