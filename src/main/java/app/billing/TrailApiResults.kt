package app.billing

import app.trail.Review
import app.trail.ScoutRoute
import app.trail.Waypoint

/** A trail's waypoints as ApiService.getTrailWaypoints returns them (OfferingsLambda). */
typealias TrailWaypoints = List<Waypoint>

/** A trail's or scout route's reviews as ApiService returns them (TrailFetchLambda, TrailSuspendLambda). */
typealias ScoutRouteReviews = List<Review>

/** A scout route with its waypoints as ApiService.getScoutRoute returns it (TrailLoadLambda). */
typealias ScoutRouteWaypoints = ScoutRoute

/** A presigned upload's answer as ApiService.getPresignedUrl returns it (PurchaseLambda). */
typealias UploadFileResponse = app.model2.PresignedUploadResponse

/** A Retrofit response as ApiService's social login calls return it (EmailLookupJob). */
typealias BaseResponse<T> = retrofit2.Response<T>

/** The social login answer as ApiService.facebookLogin returns it (EmailLookupJob). */
typealias LoginResult = app.model2.SocialResponse
