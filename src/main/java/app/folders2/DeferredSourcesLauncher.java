/*
 * Starts four sources together inside the coroutine scope this lambda receives. The coroutine
 * runtime calls create, which binds that scope to value on a fresh copy. invokeSuspend then walks
 * the four sources in a fixed order and hands each one, wrapped in a FlowCollectJob, to H_2.z
 * together with the scope. It never waits on those jobs, so it returns Unit as soon as the last
 * one has been handed over.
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

public final class DeferredSourcesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * Declared as We.r_2, yet all four sources go into a Flow array below, so that type is
     * assignable to Flow.
     */
    public final We.r_2 firstSource;
    public final We.r_2 secondSource;
    public final We.r_2 thirdSource;
    public final We.r_2 fourthSource;

    public DeferredSourcesLauncher(We.r_2 flowPair, We.r_2 flowPair2, We.r_2 flowPair3, We.r_2 flowPair4, Continuation continuation) {
        super(2, continuation);
        this.firstSource = flowPair;
        this.secondSource = flowPair2;
        this.thirdSource = flowPair3;
        this.fourthSource = flowPair4;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        We.r_2 flowPair = thirdSource;
        We.r_2 flowPair2 = fourthSource;
        // The copy keeps all four sources, so only value and the continuation differ from one call
        // to the next.
        DeferredSourcesLauncher launcher = new DeferredSourcesLauncher(firstSource, secondSource, flowPair, flowPair2, continuation);
        launcher.value = input;
        return launcher;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // An input that is not a CoroutineScope fails here with a ClassCastException before any
        // source is touched.
        return ((DeferredSourcesLauncher) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // one child job per source, all started in the same scope
        Iterator<Flow> it = ((List<Flow>) y_2.k(new Flow[]{firstSource, secondSource, thirdSource, fourthSource})).iterator();
        // Sources are visited from first to fourth, so their jobs reach H_2.z in that order, each
        // with the same scope.
        while (it.hasNext()) {
            H_2.z(coroutineScope, null, null, new FlowCollectJob(it.next(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
