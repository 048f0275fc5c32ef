// Members of Compose stand-ins under their minified names as the app.ui2 slot lambdas (ButtonContentLambda2,
// ImageStateLambda) call them, written in this package where its own SqlCursor/MultiplePermissionState
// members `a`/`b` would otherwise hide them: Wc.f_2.b(hostState, composer, changed) = SnackbarHost(hostState),
// X0.p_2.b = ContentScale.Crop.
package app.ui2

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Wc.f_2.b(hostState: SnackbarHostState, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SnackbarHost(hostState) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

val X0.p_2.b: ContentScale
    get() = ContentScale.Crop
