// Stands in for the minified lifecycle-viewmodel-compose name `G2.b` (LocalViewModelStoreOwner): `a(composer)` =
// its `current` (the owner a composable's view model is stored in, or null), read in compiled form.
@file:Suppress("UNCHECKED_CAST")

package G2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (body as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 0)
    }
}
