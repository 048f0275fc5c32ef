/*
 * Flow collector that turns each emitted value into an event on the view model's reviewEvents,
 * chosen by kind: either a ReviewAdded wrapping the value or a map clear event.
 */
package com.cyralor.app.ui.reviews.add;

import com.cyralor.app.ui.map.MapClearEvent;
import com.cyralor.app.ui.map.ReviewAdded;

import app.model2.TrailReviewResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddReviewEventEmitter implements FlowCollector {
   // 0 and 1 forward an added review, any other value forwards a map clear event
   public final int kind;
   public final AddReviewViewModel viewModel;

   public AddReviewEventEmitter(AddReviewViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            // The value must be a TrailReviewResponse, or this cast throws ClassCastException.
            this.viewModel.reviewEvents.postValue(new ReviewAdded((TrailReviewResponse) value));
            return Unit.INSTANCE;
         case 1:
            this.viewModel.reviewEvents.postValue(new ReviewAdded((TrailReviewResponse) value));
            return Unit.INSTANCE;
         default:
            // The emitted value is ignored here; emit never suspends and leaves the continuation
            // unused.
            this.viewModel.reviewEvents.postValue(MapClearEvent.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
