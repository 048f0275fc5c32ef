// Stand-in: Hilt's view model component type under its minified name; it is also the component's
// HiltViewModelFactory.ViewModelFactoriesEntryPoint (the view model map HiltViewModelFactory reads).
package Bd;

public interface f_2 extends dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
