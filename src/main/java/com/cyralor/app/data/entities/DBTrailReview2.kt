package com.cyralor.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.Gson
import app.trail.Review
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Only trailId is indexed, for lookups by trail; visited must be non-null.
 */
@Entity
data class DBTrailReview2(
	@PrimaryKey
	val id: Int,
	@ColumnInfo(index = true)
	val trailId: Int,
	val trailType: String,

	val source: String,
	val visited: Date
) {
	/**
	 * Decodes source JSON into a Review; Gson throws on malformed JSON.
	 */
	fun parseSource(): Review {
		return Gson().fromJson(source, Review::class.java)
	}
}
