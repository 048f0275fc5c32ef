// Hilt's generated ViewModelC builder (DaggerApp_HiltComponents.ViewModelCBuilder) under its minified
// name D3.n, hand-shaped like the other generated DI classes: it takes the singleton and retained
// components, collects the request's SavedStateHandle and builds the view-model component
// (ProviderRegistry) that HiltViewModelFactory reads the view-model providers from.
package D3

import androidx.lifecycle.SavedStateHandle
import com.cyralor.app.AppComponent2
import com.cyralor.app.ProviderRegistry
import com.cyralor.app.SubComponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

class n(
    @JvmField val appComponent: AppComponent2,
    @JvmField val subComponent: SubComponent,
    @Suppress("UNUSED_PARAMETER") marker: Boolean,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent =
        ProviderRegistry(appComponent, subComponent, checkNotNull(savedStateHandle) { "savedStateHandle not set" })
}
