package app.render;

import continuations.Continuation2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallbackContinuation extends Continuation2 {
   public int label;
   public Object result;

   public CallbackContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // The frame returns awaitCallback's value, either the suspend marker or the result. The stored
      // result is what the resumed call sees.
      return AreaRepository.awaitCallback(null, null, this);
   }
}
