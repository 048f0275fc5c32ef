/*
 * Room row for one trail, with indexes on title, stateId and stateCode for lookups; the full trail
 * is kept as JSON in source.
 */
package com.cyralor.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import app.trail.Trail

@Entity
data class DBTrail(
	@PrimaryKey
	val id: Int,
	@ColumnInfo(index = true)
	val title: String,
	@ColumnInfo(index = true)

	val stateId: Int,
	@ColumnInfo(index = true)
	val stateCode: String,
	val isMemberOnly: Boolean,
	val isFeatured: Boolean,
	val source: String
) {
	/**
	 * Gson throws on malformed JSON.
	 */
	fun parseSource() : Trail {
		return  Gson().fromJson(source, Trail::class.java)
	}
}
