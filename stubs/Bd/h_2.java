// Stand-in: Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint (an entry point of the activity
// component, read by hiltViewModel()), through its public wrapper, under its minified name.
package Bd;

public interface h_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
