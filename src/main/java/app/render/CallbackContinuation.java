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
      // The frame drops awaitCallback's return value and always reports suspended. The stored
      // result is what the resumed call sees.
      AreaRepository.awaitCallback(null, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
