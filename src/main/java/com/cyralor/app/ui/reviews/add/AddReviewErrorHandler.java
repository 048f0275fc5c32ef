/*
 * One-shot coroutine body that reports a failed review submission on AddReviewViewModel: it ends
 * the loading state and pushes a ReviewAddFailed event that carries a fixed message.
 */
package com.cyralor.app.ui.reviews.add;

import com.cyralor.app.ui.map.ReviewAddFailed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddReviewErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddReviewViewModel viewModel;

   public AddReviewErrorHandler(AddReviewViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AddReviewErrorHandler(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance for this completion and starts it with Unit, so invoking this object
      // never reuses its own state.
      return ((AddReviewErrorHandler) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here; the body has no suspension point, so it finishes within
      // this single call.
      ResultKt.throwOnFailure(result);
      AddReviewViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      viewModel.reviewEvents.setValue(new ReviewAddFailed(new Exception("Problem while adding trail Review")));
      return Unit.INSTANCE;
   }
}
