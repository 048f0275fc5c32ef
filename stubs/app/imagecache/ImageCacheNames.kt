// Stand-ins for Coil 2's strong memory cache under made-up names (app.imagecache): CacheKey and CachedValue
// are coil's MemoryCache.Key and MemoryCache.Value; StrongMemoryCache, CacheEntry (its stored value) and
// BitmapLruCache (its LRU map, sized by each entry's bytes) are internal to coil and stand here.
package app.imagecache

import android.graphics.Bitmap
import android.util.LruCache
import coil.memory.MemoryCache

typealias CacheKey = MemoryCache.Key

typealias CachedValue = MemoryCache.Value

interface StrongMemoryCache {
    fun lookup(key: CacheKey): CachedValue?
    fun put2(key: CacheKey, bitmap: Bitmap, map: Map<*, *>)
    fun onTrimMemory(level: Int)
}

class CacheEntry(@JvmField val bitmap: Bitmap, map: Map<*, *>, @JvmField val size: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val extras = map as Map<String, Any>
}

class BitmapLruCache(maxSize: Int, @JvmField val owner: Any?) : LruCache<CacheKey, CacheEntry>(maxSize) {
    override fun sizeOf(key: CacheKey, value: CacheEntry): Int = value.size
}
