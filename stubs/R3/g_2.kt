// Stands in for the minified Coil 2 name `R3.g_2`: coil.disk.DiskLruCache (internal in Coil), as far as the
// callback of its journal writer's fault-hiding sink reads it: `w` = hasJournalErrors, set when a journal
// write fails so the cache rebuilds its journal.
package R3

class g_2 {
    @JvmField
    var w: Boolean = false
}
