// Stands in for the content DialogHost gives each dialog window (navigation-compose) under the made-up
// package app.dialogs: while shown, the entry is counted as transitioning; when it leaves, its transition
// completes; the destination's content runs inside the entry's owners (lifecycle, view model store, saved
// state).
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DialogContent implements Function2<Composer, Integer, Unit> {
    private final NavBackStackEntry entry;
    private final DialogNavigator navigator;
    private final SaveableStateHolder stateHolder;
    private final List transitioning;
    private final DialogNavigator.Destination destination;
    private final int kind;

    public DialogContent(NavBackStackEntry entry, DialogNavigator navigator, SaveableStateHolder stateHolder,
                         List transitioning, DialogNavigator.Destination destination, int kind) {
        this.entry = entry;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.transitioning = transitioning;
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EffectsKt.DisposableEffect(entry, (Object scope) -> {
            transitioning.add(entry);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    DialogNavigatorAccess.onTransitionComplete(navigator, entry);
                    transitioning.remove(entry);
                }
            };
        }, composer, 8);
        Function3 content = DialogNavigatorAccess.content(destination);
        Function2 body = ComposableLambdaKt.rememberComposableLambda(-497631156, true,
                (Function2<Composer, Integer, Unit>) (c, i) -> {
                    if ((i & 3) == 2 && c.getSkipping()) {
                        c.skipToGroupEnd();
                    } else {
                        content.invoke(entry, c, 8);
                    }
                    return Unit.INSTANCE;
                }, composer, 54);
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, stateHolder, body, composer, 456);
        return Unit.INSTANCE;
    }
}
