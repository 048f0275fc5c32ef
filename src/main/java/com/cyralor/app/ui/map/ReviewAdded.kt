/*
 * A BaseMapAction data class holding one TrailReviewResponse as its review.
 */
package com.cyralor.app.ui.map

import app.model2.TrailReviewResponse

data class ReviewAdded(
    val review: TrailReviewResponse,
) : BaseMapAction()
