/*
 * Package-visible static AddReviewViewModel slot plus a DEFAULT_FLAG constant of zero.
 */
package com.cyralor.app.ui.reviews.add;

public final class ReviewAddCacheAlt {
   static AddReviewViewModel viewModelInstance;
   public static final int DEFAULT_FLAG = 0;
}
