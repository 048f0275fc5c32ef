/*
 * Suspension frame for PhotoUploader.uploadPhoto that holds the resume result, the state label and
 * a saved source uploader; resuming re-enters uploadPhoto with this frame.
 */
package com.cyralor.app.ui.reviews.add;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewSuspendContinuation extends ContinuationImpl {
   public final PhotoUploader owner;
   public int label;
   public Object result;
   public PhotoUploader source;

   public ReviewSuspendContinuation(PhotoUploader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Null is passed as the first argument, so the resumed call relies on the state held in this
      // frame.
      return this.owner.uploadPhoto(null, this);
   }
}
