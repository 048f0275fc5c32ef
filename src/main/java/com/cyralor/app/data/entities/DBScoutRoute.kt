package com.cyralor.app.data.entities

import androidx.room.Entity
import com.google.gson.Gson
import app.trail.ScoutRoute
import androidx.room.PrimaryKey

/**
 * Keyed on id alone; stateId and stateCode are stored but not indexed.
 */
@Entity
data class DBScoutRoute(
	@PrimaryKey
	val id: Int,
	val title: String,
	val stateId: Int,
	val stateCode: String,
	val source: String
) {
	/**
	 * Decodes source JSON into a ScoutRoute; Gson throws on malformed JSON.
	 */
	fun parseSource(): ScoutRoute {
		return Gson().fromJson(source, ScoutRoute::class.java)
	}
}
