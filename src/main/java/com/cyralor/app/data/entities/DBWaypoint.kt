package com.cyralor.app.data.entities

import androidx.room.Entity
import com.google.gson.Gson
import app.trail.Waypoint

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
) {
	/**
	 * Decodes source JSON into a Waypoint; Gson throws on malformed JSON.
	 */
	fun parseSource(): Waypoint {
		return Gson().fromJson(source, Waypoint::class.java)
	}
}
