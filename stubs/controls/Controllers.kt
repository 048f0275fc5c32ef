// Stands in for the made-up name `controls.Controllers.current`: Compose's rememberScrollState(), called in
// compiled form (composer).
@file:Suppress("UNCHECKED_CAST")

package controls

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Controllers {
    /** rememberScrollState() of the caller's composition. */
    @JvmStatic
    fun current(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as Function2<Composer, Int, ScrollState>).invoke(composer, 0)
    }
}
