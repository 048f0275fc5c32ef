/*
 * Draws the app's top bar, the app name centred as its title, for callers that pass their own
 * composer and changed mask.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chrome

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cyralor.app.R

/** The app's plain top bar (the app's name, centred), called as (changed, composer). */
object Chrome {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun Toolbar(changed: Int, composer: Composer) {
        // A composable lambda compiles to a (Composer, Int) function, so the cast below runs it
        // directly with the caller's composer and a changed value of 0.
        val body: @Composable () -> Unit = {
            CenterAlignedTopAppBar(title = { Text(stringResource(R.string.app_name)) })
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
