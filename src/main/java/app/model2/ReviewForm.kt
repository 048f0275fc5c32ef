package app.model2

import app.trail.Difficulty2

// The review form builds its payloads under its own names: the trail status it picked (difficulty),
// the visit date (reviewedAt), the reviewed trail or route (trail) and how the rated difficulty
// held up (condition).

fun TrailReviewPayloadV2(
    difficulty: Difficulty2,
    description: String,
    reviewedAt: String,
    trail: TrailDetail,
    rating: Int,
    condition: DifficultyAccuracy?,
): TrailReviewPayloadV2 =
    TrailReviewPayloadV2(status = difficulty, description = description, visited = reviewedAt, trail = trail,
        rating = rating, difficultyAccuracy = condition)

/** As [TrailReviewPayloadV2]; [trail] is the scout route under review. */
fun ScoutRouteReviewPayload(
    difficulty: Difficulty2,
    description: String,
    reviewedAt: String,
    trail: TrailDetail,
    rating: Int,
    condition: DifficultyAccuracy?,
): ScoutRouteReviewPayload =
    ScoutRouteReviewPayload(status = difficulty, description = description, visited = reviewedAt,
        scoutRoute = trail, rating = rating, difficultyAccuracy = condition)

/** The reviewed trail or route by id alone; the server knows its title. */
fun TrailDetail(id: Int): TrailDetail = TrailDetail(id, null)
