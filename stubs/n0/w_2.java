// Stands in for the minified Compose name `n0.w_2`: androidx.compose.runtime's
// CompositionScopedCoroutineScopeCanceller (internal to the runtime, so Kotlin can't name it): the
// remembered holder of rememberCoroutineScope's scope (`a`), which it cancels when it leaves the
// composition.
package n0;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 implements RememberObserver {
    public final CoroutineScope a;

    public w_2(CoroutineScope scope) {
        this.a = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(a, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(a, null);
    }
}
