package com.cyralor.app.ui.reviews.add

/** The add-review dialog the map opens (arguments trail_id and is_trail_review). */
typealias AddReviewDialog = AddReviewFragment
