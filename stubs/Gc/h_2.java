// Stands in for the minified hilt-navigation-compose name `Gc.h_2` (HiltViewModelKt): `o(owner, composer)` =
// createHiltViewModelFactory(owner), the factory hiltViewModel() builds a screen's view model with (public in
// the bytecode, hence Java here).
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
}
