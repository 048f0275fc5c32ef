// Compose UI's stringResource(id) in compiled form as app/util5/AppHelpers.kt calls it: under the R8-merged
// name `android.support.v4.media.session.b.q(id, composer)`. Like the library it reads the configuration
// local (so a configuration change recomposes the caller) and takes the string from the context's resources.
package app.util5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

fun android.support.v4.media.session.b.q(id: Int, composer: Composer): String {
    composer.consume(LocalConfiguration)
    return (composer.consume(LocalContext) as Context).resources.getString(id)
}
