// Stands in for the made-up names `app.viewmodel.extras.ViewModelExtras` and `EmptyViewModelExtras`:
// lifecycle's CreationExtras and CreationExtras.Empty (`instance`).
package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyViewModelExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
