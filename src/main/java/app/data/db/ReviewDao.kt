package app.data.db

import androidx.room.Dao

/**
 * The first trail review table (trail_review, rows of DBTrailReview). The database keeps the
 * table, but no code reads or writes it since reviews moved to trail_review2.
 */
@Dao
interface ReviewDao
