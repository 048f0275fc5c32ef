// Members of Compose stand-ins under their minified names as the app.ui2 slot lambdas (ButtonContentLambda2,
// ImageStateLambda) call them, written in this package where its own SqlCursor/MultiplePermissionState
// members `a`/`b` would otherwise hide them: Wc.f_2.b(hostState, composer, changed) = the app's snackbar host
// (the first commit's WindowStyle.snackbarHost: its messages as swipe-to-dismiss snackbars),
// X0.p_2.b = ContentScale.Crop.
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

fun Wc.f_2.b(hostState: SnackbarHostState, composer: Composer, changed: Int) =
    app.ui.common.WindowStyle.snackbarHost(hostState, composer, changed)

val X0.p_2.b: ContentScale
    get() = ContentScale.Crop
