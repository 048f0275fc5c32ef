package com.cyralor.app.ui.reviews.add;

// Marker type of the generated component that injects AddReviewFragment.
public interface AddReviewCallbacks {
}
