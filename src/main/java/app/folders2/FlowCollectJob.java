package app.folders2;

import app.results.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One source of SourcesLauncher/DeferredSourcesLauncher, collected in the scope it is launched in
 * (the source carries its updater, so each emitted value is handed on as it comes). Written from
 * the launchers' calls: the first commit lacks it.
 */
public final class FlowCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow source;

    public FlowCollectJob(Flow source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new FlowCollectJob(source, continuation);
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        return ((FlowCollectJob) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                label = 1;
                if (FlowKt.collect(source, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
