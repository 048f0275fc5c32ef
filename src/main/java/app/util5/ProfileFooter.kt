/*
 * Shows a centred footer line with the installed app version, read from the package manager on
 * each composition.
 */
package app.util5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The last row of the profile list: the app's version. */
@Composable
fun ProfileFooter() {
    val context = LocalContext.current
    // Looks up this app's own package with flags 0, so only basic info such as versionName is
    // fetched.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    Text(
        "Version $version",
        Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center,
    )
}
