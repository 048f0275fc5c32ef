package com.cyralor.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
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
)
