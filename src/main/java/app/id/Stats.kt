package app.id

import kotlinx.serialization.Serializable

/** A user's points, the "stats" of a User ("total_points" on the wire). */
@Serializable(with = StatsSerializer::class)
data class Stats(val totalPoints: Int)
