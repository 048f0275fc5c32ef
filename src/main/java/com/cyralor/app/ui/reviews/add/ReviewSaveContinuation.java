/*
 * Suspension frame for PhotoUploader.saveMetadata; source and trail keep values across a
 * suspension, and resuming stores the result, then calls saveMetadata again with this frame.
 */
package com.cyralor.app.ui.reviews.add;

import app.model2.PresignedUploadResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReviewSaveContinuation extends ContinuationImpl {
   public final PhotoUploader owner;
   public PhotoUploader source;
   public PresignedUploadResponse trail;
   public Object result;
   public int label;

   public ReviewSaveContinuation(PhotoUploader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags a resume rather than a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveMetadata(null, this);
   }
}
