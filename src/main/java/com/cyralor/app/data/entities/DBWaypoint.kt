package com.cyralor.app.data.entities

import androidx.room.Entity

/**
 * Keyed by id and source, so one id may repeat with another source.
 */
@Entity(
	primaryKeys = ["id", "source"]
)
data class DBWaypoint(
	val id: Int,
	val trailId: Int,
	val source: String
)
