// Stands in for the made-up name `app.provider.ConfirmTextWatcher` as app/ui/UiHelpers.kt names it: lifecycle's
// ViewModelProvider(store, factory, extras); `impl` is the provider's lookup (app.data.db.ViewModelProviderImpl).
package app.provider

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.data.db.ViewModelProviderImpl

class ConfirmTextWatcher(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    @JvmField
    val impl: Any = ViewModelProviderImpl(ViewModelProvider(store, factory, extras))
}
