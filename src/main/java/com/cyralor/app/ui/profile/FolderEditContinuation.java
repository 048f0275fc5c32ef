/*
 * Suspension frame for MultiCaseSuspendAdapter.collect: it keeps the resume result and the state
 * label, and on resume it calls collect again with this frame.
 */
package com.cyralor.app.ui.profile;

import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderEditContinuation extends ContinuationImpl {
   public int label;
   public final MultiCaseSuspendAdapter owner;
   public Object result;

   public FolderEditContinuation(MultiCaseSuspendAdapter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as resumed, so collect can tell this call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
