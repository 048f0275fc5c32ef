// Stands in for the made-up name `compose.StateCollectors`: the Compose runtime's collectAsState in compiled
// form (SnapshotStateKt), as MainContentLambda calls it: collectFlowAsState = Flow.collectAsState(initial,
// context) with its changed and default bits, collectStateFlowAsState = StateFlow.collectAsState() (the
// flow's own context). Both hand on to n0.d_2's v and w, the same calls under their minified names.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    private StateCollectors() {
    }

    @SuppressWarnings("unchecked")
    public static <T> State<T> collectFlowAsState(Flow<?> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return n0.d_2.v((Flow<T>) flow, initial, context, composer, changed, defaults);
    }

    public static <T> State<T> collectStateFlowAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return n0.d_2.w(flow, composer, changed);
    }
}
