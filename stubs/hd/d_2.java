// Stands in for the minified compose-destinations name `hd.d_2`: its `b` is CallComposable in compiled form
// (animated content scope, destination, controller, back stack entry, dependencies builder, composer,
// changed; the restart thunk app.animation.ComposableThunk passes them as nullable): one NavScope is remembered
// per back stack entry and the destination's content is shown with it. Written in Java so that it can call the
// destination's @Composable navigate in its compiled form. The same minified class holds LazyRow in compiled
// form, `i(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
// flingBehavior, userScrollEnabled, content, composer, changed, defaults)` (app.layouts.ListLayouts.row), and LazyColumn,
// `h(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
// userScrollEnabled, content, composer, changed, defaults)` (app.layouts.ListLayouts.column).
// The same name stands for kotlin.ResultKt in the Google sign-in's compiled body (GoogleLoginCoroutine): its A
// is throwOnFailure, as app.serial.d_2 gives it.
package hd;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.nav.dest.RouteNavigator;
import app.tasks.NavScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {
    }

    /** throwOnFailure: the value a coroutine body is resumed with, thrown when it is a failure. */
    public static void A(Object result) {
        app.serial.d_2.INSTANCE.A(result);
    }

    public static void b(
            AnimatedContentScope animatedContentScope,
            RouteNavigator destination,
            NavController navController,
            NavBackStackEntry navBackStackEntry,
            Function3<?, ?, ?, ?> dependenciesContainerBuilder,
            Composer composer,
            int changed) {
        composer.startReplaceGroup(-1306284540);
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object scope = composer.rememberedValue();
        if (entryChanged || scope == Composer.Companion.getEmpty()) {
            scope = new NavScope(destination, navBackStackEntry, navController, dependenciesContainerBuilder);
            composer.updateRememberedValue(scope);
        }
        composer.endReplaceGroup();
        destination.navigate((NavScope) scope, composer, 0);
    }

    public static void i(
            androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            Function1<?, ?> content,
            Composer composer,
            int changed,
            int defaults) {
        app.layouts.ListLayouts.row(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
                verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static void h(
            androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            Function1<?, ?> content,
            Composer composer,
            int changed,
            int defaults) {
        app.layouts.ListLayouts.column(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
