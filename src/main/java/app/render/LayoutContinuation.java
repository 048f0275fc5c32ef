/*
 * Resumption frame for a suspended LayoutOwner.awaitLayout call. On resume it saves the result,
 * sets the sign bit of label and calls awaitLayout on the same owner with itself. The node, state
 * and lock fields are not touched here.
 */
package app.render;

import continuations.Continuation2;

import state.StateHolder;

import sync.Lock;

public final class LayoutContinuation extends Continuation2 {
   public LayoutOwner node;
   public int label;
   public StateHolder state;
   public Lock lock;
   public Object result;
   public final LayoutOwner owner;

   public LayoutContinuation(LayoutOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitLayout(this);
   }
}
