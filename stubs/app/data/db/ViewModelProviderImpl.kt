// Stands in for lifecycle's ViewModelProviderImpl under the made-up name `app.data.db.ViewModelProviderImpl`:
// getViewModel(modelClass, key) is the provider's get(key, modelClass).
package app.data.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelProviderImpl(private val provider: ViewModelProvider) {
    @Suppress("UNCHECKED_CAST")
    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel =
        provider.get(key, (modelClass as KClass<ViewModel>).java)
}
