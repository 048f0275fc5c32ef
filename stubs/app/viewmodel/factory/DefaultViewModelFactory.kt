// Stands in for the made-up name `app.viewmodel.factory.DefaultViewModelFactory`: lifecycle's
// ViewModelProvider.NewInstanceFactory (`instance`, the shared one).
package app.viewmodel.factory

import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory {
    @JvmField
    val instance: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
