/*
 * Room row marking a trail favorite, one per trailId-source pair.
 */
package com.cyralor.app.data.entities

import androidx.room.Entity

@Entity(
	primaryKeys = [
		"trailId", "source"
	]
)
data class DBFavorite(
	val trailId: Int,
	val source: String
)
