/*
 * Starts four sources in the coroutine scope this lambda receives. The runtime calls create to
 * bind that scope to value on a fresh copy. invokeSuspend then visits the sources in a fixed order
 * and gives each one, wrapped in a FlowCollectJob, to H_2.z with that scope. It does not wait for
 * the resulting jobs and returns Unit once all four have been handed over.
 */
package app.folders2;

import Te.H_2;
import app.results.ResultChecks;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.y_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class SourcesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Flow firstSource;
    public final Flow secondSource;
    /**
     * The last two sources are typed We.r_2 but share the Flow array with the first two, so that
     * type is assignable to Flow.
     */
    public final We.r_2 thirdSource;
    public final We.r_2 fourthSource;

    public SourcesLauncher(Flow firstSource, Flow secondSource, We.r_2 thirdSource, We.r_2 fourthSource, Continuation continuation) {
        super(2, continuation);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        We.r_2 flowPair = thirdSource;
        We.r_2 flowPair2 = fourthSource;
        // All four sources are carried into the copy. Only value and the continuation change per
        // call.
        SourcesLauncher launcher = new SourcesLauncher(firstSource, secondSource, flowPair, flowPair2, continuation);
        launcher.value = input;
        return launcher;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // Casting input to CoroutineScope means any other input throws ClassCastException before a
        // source is started.
        return ((SourcesLauncher) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // one child job per source, all started in the same scope
        Iterator<Flow> it = ((List<Flow>) y_2.k(new Flow[]{firstSource, secondSource, thirdSource, fourthSource})).iterator();
        // The loop goes first, second, third, fourth, so H_2.z receives the wrapped sources in
        // that order and with the same scope each time.
        while (it.hasNext()) {
            H_2.z(coroutineScope, null, null, new FlowCollectJob(it.next(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
