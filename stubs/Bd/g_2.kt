// Stand-in for the minified name Bd.g_2: Hilt's HiltViewModelFactory. A class in the component's
// key map (Fd.c_2) is built by the view-model component that the builder (D3.n) makes, through
// the tree's own copy of Hilt's inner factory (ViewModelFactory kind 0, which reads the
// ProviderRegistry's providers by class name); any other class goes to the delegate factory.
package Bd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.core.ComponentPair
import app.viewmodel.ViewModelFactory
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

class g_2(
    private val keys: Map<Class<*>, Any>,
    private val delegateFactory: ViewModelProvider.Factory,
    builder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {
    private val hiltFactory = (builder as D3.n).let { ViewModelFactory(ComponentPair(it.appComponent, it.subComponent), 0) }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (keys.containsKey(modelClass)) hiltFactory.create(modelClass, extras) else delegateFactory.create(modelClass, extras)
}
