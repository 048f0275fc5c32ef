package app.callback

import app.trail.Photo
import app.trail.Review
import app.trail.ScoutRoute

/** The route's id, in the call form MultiLambda uses. */
fun ScoutRoute.id(): Int = id

/** The review's photos, in the getter form MultiLambda uses. */
fun Review.getPhotosList(): List<Photo> = photos
