// Stand-in for the minified name Bd.g_2: Hilt's HiltViewModelFactory. The real class is final and
// takes the view model keys as Map<Class<?>, Boolean>; this one takes the component's key map
// (Fd.c_2, values Boolean.TRUE) and hands every create on to a real HiltViewModelFactory.
package Bd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

class g_2(
    keys: Map<Class<*>, Any>,
    delegateFactory: ViewModelProvider.Factory,
    builder: ViewModelComponentBuilder,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    private val factory = HiltViewModelFactory(keys as Map<Class<*>, Boolean>, delegateFactory, builder)

    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass, extras)
}
