// Stands in for the made-up name `vmfactory.ViewModelFactories`: hilt-navigation-compose's
// createHiltViewModelFactory(owner), the factory hiltViewModel() hands to viewModel().
package vmfactory;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory factoryFor(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
