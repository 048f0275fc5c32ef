/*
 * Copies rating changes made by the user from a RatingBar into the fragment's view model, logging
 * each one.
 */
package com.cyralor.app.ui.reviews.add;

import android.widget.RatingBar;

import logging.AppLog;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final AddReviewFragment owner;

   public RatingChangeListener(AddReviewFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Changes set from code arrive with fromUser false and are ignored.
      if (fromUser) {
         AppLog.logger.log("AddReviewFrgmt: user gives rating at " + rating);
         this.owner.getViewModel().rating = rating;
      }
   }
}
