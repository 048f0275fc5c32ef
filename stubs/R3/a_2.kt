// Stands in for the minified Coil 2 name `R3.a_2`: coil.disk.DiskCache.Builder, whose settings the compiled
// code writes as fields (`a` = directory, `f` = minimumMaxSizeBytes, `c` = maxSizePercent); `a()` builds the
// cache through the real builder.
package R3

import coil.disk.DiskCache
import okio.Path

class a_2 {
    @JvmField
    var a: Path? = null

    @JvmField
    var c: Double = 0.02

    @JvmField
    var f: Long = 10L * 1024 * 1024

    fun a(): DiskCache {
        val builder = DiskCache.Builder()
        a?.let { builder.directory(it) }
        return builder.maxSizePercent(c).minimumMaxSizeBytes(f).build()
    }
}
