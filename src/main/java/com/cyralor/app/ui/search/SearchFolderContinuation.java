/*
 * Suspension frame for MultiCaseSuspendAdapter.collect that stores each resume result and
 * re-enters collect with itself.
 */
package com.cyralor.app.ui.search;

import com.cyralor.app.ui.folder.edit.MultiCaseSuspendAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFolderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiCaseSuspendAdapter owner;

   public SearchFolderContinuation(MultiCaseSuspendAdapter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells collect that this frame is being resumed, not freshly passed in.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
