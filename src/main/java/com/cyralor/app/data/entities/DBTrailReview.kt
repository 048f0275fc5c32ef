/*
 * Room row for one trail review, keyed by id and linked to its trail by trailId, with nullable
 * details and an optional array of photo strings. The equals and hashCode here are written by hand
 * rather than generated.
 */
package com.cyralor.app.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class DBTrailReview(
	@PrimaryKey
	val id: Int,
	val trailId: Int,
	val status: String,
	val description: String?,
	val condition: String?,
	val visited: Date?,
	val rating: Int?,
	val difficultyAccuracy: Int?,
	val name: String?,
	val type: String?,
	val photos: Array<String>?,
	val user: String?
) {
	// photos is an array, so it is compared by content
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as DBTrailReview

		if (id != other.id) return false
		if (trailId != other.trailId) return false
		if (status != other.status) return false
		if (description != other.description) return false
		if (condition != other.condition) return false
		if (visited != other.visited) return false
		if (rating != other.rating) return false
		if (difficultyAccuracy != other.difficultyAccuracy) return false
		if (name != other.name) return false
		if (type != other.type) return false
		if (user != other.user) return false
		// Two null arrays count as equal; one null and one present do not.
		if (photos != null) {
			if (other.photos == null) return false
			if (!photos.contentEquals(other.photos)) return false
		} else if (other.photos != null) return false

		return true
	}

	override fun hashCode(): Int {
		// Each field is folded in with multiplier 31; a null field adds 0, and rating and
		// difficultyAccuracy add their own integer value.
		var result = id.hashCode()
		result = 31 * result + trailId.hashCode()
		result = 31 * result + status.hashCode()
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (condition?.hashCode() ?: 0)
		result = 31 * result + (visited?.hashCode() ?: 0)
		result = 31 * result + (rating ?: 0)
		result = 31 * result + (difficultyAccuracy ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (type?.hashCode() ?: 0)
		// contentHashCode pairs with contentEquals, so arrays holding the same strings hash alike.
		// user is compared in equals but not hashed, which still gives equal rows equal hashes.
		result = 31 * result + (photos?.contentHashCode() ?: 0)
		return result
	}
}
