// Stands in for the minified Compose name `n0.d_2`: the top-level functions of androidx.compose.runtime that
// the code calls in compiled form: U = Updater.set, Y = updateChangedFlags, N = mutableStateOf,
// M = mutableIntStateOf, E/F = derivedStateOf, Q = rememberUpdatedState, g = LaunchedEffect(key),
// d = DisposableEffect(key), v/w = collectAsState (Flow / StateFlow), A = createCompositionCoroutineScope,
// x = composeRuntimeError, r = the composer's removal of invalidations in a group range (private
// MutableList<Invalidation>.removeRange, reached reflectively).
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(value, block): stores value and applies block to the node when value is new. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <V> void U(V value, Function2 block, Composer composer) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> MutableState<T> N(T value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableIntState M(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static <T> State<T> E(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> State<T> F(Function0<? extends T> calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    public static <T> State<T> Q(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void g(Object key, Function2<?, ?, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(key, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void d(Object key, Function1<?, ?> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    /** collectAsState(flow, initial, context) in compiled form (changed and default bits as given). */
    public static <T> State<T> v(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** collectAsState() of a StateFlow, in the flow's own context default. */
    public static <T> State<T> w(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    public static CoroutineScope A(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static Void x(String message) {
        return ComposerKt.composeRuntimeError(message);
    }

    /** ComposerKt's private removeRange(invalidations, start, end), through its synthetic accessor. */
    public static void r(java.util.List<?> invalidations, int start, int end) {
        try {
            ComposerKt.class.getMethod("access$removeRange", java.util.List.class, int.class, int.class)
                    .invoke(null, invalidations, start, end);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
