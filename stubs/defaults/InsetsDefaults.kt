// Stands in for the made-up name `defaults.InsetsDefaults`: material3's ScaffoldDefaults.contentWindowInsets,
// read in the caller's composition.
@file:Suppress("UNCHECKED_CAST")

package defaults

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object InsetsDefaults {
    @JvmStatic
    fun contentWindowInsets(composer: Composer): WindowInsets {
        val read: @Composable () -> WindowInsets = { ScaffoldDefaults.contentWindowInsets }
        return (read as Function2<Composer, Int, WindowInsets>).invoke(composer, 0)
    }
}
