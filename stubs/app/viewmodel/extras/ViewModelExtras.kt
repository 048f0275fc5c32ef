// Stands in for the made-up name `app.viewmodel.extras.EmptyViewModelExtras`:
// lifecycle's CreationExtras.Empty (`instance`).
package app.viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyViewModelExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
