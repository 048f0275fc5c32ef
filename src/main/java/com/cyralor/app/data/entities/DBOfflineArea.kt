/*
 * Room row tracking one offline area's download state, keyed by stateCode together with source. It
 * holds per-part download flags, timestamps, total size and queue priority. parseSource decodes
 * the source column as JSON into an OfflineArea.
 */
package com.cyralor.app.data.entities

import androidx.room.Entity
import com.google.gson.Gson
import app.trail.OfflineArea
import java.util.Date

@Entity(
	primaryKeys = ["stateCode", "source"]
)
data class DBOfflineArea(
	@JvmField val stateId: Int,
	val stateCode: String,
	val title: String,
	val source: String,

	val lastDownloadedTime: Date?,
	val baseMapLastModifiedTime: Date?,
	val baseMapDownloadLocation: String?,

	val trailsDownloaded: Boolean,
	val scoutRouteDownloaded: Boolean,
	val baseMapDownloaded: Boolean,
	val waypointsDownloaded: Boolean,
	val reviewsDownloaded: Boolean,
	val baseMapInstalled: Boolean,

	val totalBytesToDownload: Long,
	val downloadPriority: Int,
	val selectedForDownload: Boolean
) {
	/**
	 * A newly listed area: nothing downloaded or selected yet, no size and no queue place.
	 */
	constructor(stateId: Int, stateCode: String, title: String, source: String) : this(
		stateId, stateCode, title, source, null, null, null,
		false, false, false, false, false, false, 0L, 0, false
	)

	/**
	 * source is both part of the primary key and the JSON payload. Gson throws on malformed JSON.
	 */
	fun parseSource(): OfflineArea {
		return  Gson().fromJson(source, OfflineArea::class.java)
	}
}
