// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.offline.OfflineManager (native offline tile
// database). There is no renderer here: a merge opens the pack file as an SQLite database, reads
// its `regions` table (id, definition, description) and keeps those regions in memory for the
// life of the process; a pack whose `tiles` table holds more tiles than the limit is refused.
// Callbacks run on the calling thread before the call returns.
package com.mapbox.mapboxsdk.offline

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper

class OfflineManager private constructor() {

    /** The context is not needed here; this is the constructor the tree's copy of getInstance calls. */
    constructor(context: Context) : this()

    interface MergeOfflineRegionsCallback {
        fun onMerge(offlineRegions: Array<OfflineRegion>?)
        fun onError(error: String)
    }

    interface FileSourceCallback {
        fun onSuccess()
        fun onError(message: String)
    }

    interface ListOfflineRegionsCallback {
        fun onList(offlineRegions: Array<OfflineRegion>?)
        fun onError(error: String)
    }

    /** The main-thread handler MapLibre posts its callbacks to. */
    val handler = Handler(Looper.getMainLooper())

    private val regions = mutableListOf<OfflineRegion>()
    private var nextId = 1L
    private var tileCountLimit = Long.MAX_VALUE

    fun setOfflineMapboxTileCountLimit(limit: Long) {
        tileCountLimit = limit
    }

    /** Nothing is fetched online here, so there is no ambient cache to delete. */
    fun deleteAmbientCache() {
    }

    fun mergeOfflineRegions(path: String, callback: MergeOfflineRegionsCallback) {
        val merged = try {
            readRegions(path)
        } catch (e: Exception) {
            callback.onError(e.message ?: e.toString())
            return
        }
        callback.onMerge(merged)
    }

    /** The regions merged so far. */
    fun listOfflineRegions(callback: ListOfflineRegionsCallback) {
        callback.onList(synchronized(regions) { regions.toTypedArray() })
    }

    /** Drops every merged region. */
    fun resetDatabase(callback: FileSourceCallback?) {
        synchronized(regions) { regions.clear() }
        callback?.onSuccess()
    }

    /** Drops one region (OfflineRegion.delete); false when it is not here. */
    internal fun remove(region: OfflineRegion): Boolean = synchronized(regions) { regions.remove(region) }

    /** resetDatabase under its minified name, as the profile's offline-data delete calls it. */
    fun b(callback: FileSourceCallback?) = resetDatabase(callback)

    private fun readRegions(path: String): Array<OfflineRegion> {
        val db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
        try {
            if (hasTable(db, "tiles")) {
                val tiles = db.rawQuery("SELECT COUNT(*) FROM tiles", null).use { if (it.moveToFirst()) it.getLong(0) else 0L }
                if (tiles > tileCountLimit) {
                    throw IllegalStateException("Mapbox tile limit exceeded: $tiles > $tileCountLimit")
                }
            }
            if (!hasTable(db, "regions")) {
                throw IllegalStateException("No regions table in $path")
            }
            val added = mutableListOf<OfflineRegion>()
            db.rawQuery("SELECT definition, description FROM regions ORDER BY id", null).use { cursor ->
                synchronized(regions) {
                    while (cursor.moveToNext()) {
                        val definition = if (cursor.isNull(0)) null else cursor.getString(0)
                        val metadata = if (cursor.isNull(1)) null else cursor.getBlob(1)
                        val region = OfflineRegion(nextId++, definition, metadata).also { it.manager = this }
                        regions.add(region)
                        added.add(region)
                    }
                }
            }
            return added.toTypedArray()
        } finally {
            db.close()
        }
    }

    private fun hasTable(db: SQLiteDatabase, name: String): Boolean =
        db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(name)).use { it.moveToFirst() }

    companion object {
        /** The companion under its minified name, as the tree's copy of the companion reads it. */
        @JvmField
        val d: Companion = this

        /** The single instance, under the minified name the tree's copy of getInstance uses. */
        @Volatile
        @JvmField
        var e: OfflineManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): OfflineManager =
            e ?: OfflineManager().also { e = it }
    }
}
