/*
 * Resumption frame for a suspended SwitchingCollector.emit call. On resume it stores the incoming
 * result, sets the sign bit of label and calls emit again with itself, so emit runs with this
 * frame and its stored result.
 */
package app.pipeline;

import app.ui.flow.SwitchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SwitchingCollector collector;

   public FlowCollectContinuation(SwitchingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting Integer.MIN_VALUE marks label as a resumed call while keeping its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
