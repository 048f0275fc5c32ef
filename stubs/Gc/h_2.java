// Stands in for the minified hilt-navigation-compose name `Gc.h_2` (HiltViewModelKt): `o(owner, composer)` =
// createHiltViewModelFactory(owner), the factory hiltViewModel() builds a screen's view model with (public in
// the bytecode, hence Java here); the app's merged statics share the class: `h(details, result, modifier, onOpen,
// onClose, composer, changed)` is the home section (app.sections.SectionViews.showSection, which HomeScreenContent
// calls with the same arguments) as app/animation/ComposableThunk kind 5 calls it; `G(data)` = WorkManager's
// Data.toByteArrayInternal (Data.Builder.build's size check, as app/analytics/TaggedHolder.kt builds Data).
package Gc;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class h_2 {
    private h_2() {
    }

    public static ViewModelProvider.Factory o(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static byte[] G(androidx.work.Data data) {
        return androidx.work.Data.toByteArrayInternal(data);
    }

    public static void h(app.trail.TrailDetails details, app.result.DataResult result, androidx.compose.ui.Modifier modifier,
            app.compat.android.DeferredTask onOpen, app.compat.android.DeferredTask onClose, Composer composer, int changed) {
        app.sections.SectionViews.INSTANCE.showSection(details, result, modifier, onOpen, onClose, composer, changed);
    }
}
