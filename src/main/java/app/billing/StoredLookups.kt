package app.billing

import app.data.db.ScoutRouteDao
import app.model2.TrailReviewDao
import com.cyralor.app.data.entities.DBScoutRoute
import com.cyralor.app.data.entities.DBTrailReview2

/** The stored route of this id (ScoutRouteQuery's name for ScoutRouteDao.getById). */
suspend fun ScoutRouteDao.getScoutRoute(routeId: Int): DBScoutRoute? = getById(routeId)

/**
 * The stored reviews of one trail or scout route (TrailReviewsQuery): the rows of trailId, newest
 * visit first, of the given trail type only, since trail and route ids may coincide.
 */
suspend fun TrailReviewDao.getTrailReviews(trailId: Int, trailType: String): List<DBTrailReview2> =
    dbReviews(trailId).filter { it.trailType == trailType }
