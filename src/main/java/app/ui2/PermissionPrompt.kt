package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.supportedPermissions

/**
 * A permission prompt as the slot lambdas show it (ScreenContentLambda kind 3, ButtonContentLambda2 kind 6):
 * each permission it asks for that the app can explain (its icon, title and, with [Content]'s
 * showDescriptions, its description), then a button asking the system for all of them.
 */
object PermissionPrompt {
    /** The icons of the prompt's steps: one per permission the app can explain, in that order. */
    @JvmField
    val stepIcons: List<Int> = supportedPermissions.values.map { it.icon }

    /**
     * The prompt in compiled form. Bit 1 of [defaults] leaves [modifier] at its default; [onResult] runs
     * when the system has answered the request.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(
        changed: Int, defaults: Int, modifier: Modifier?, permissions: List<String>, onResult: Function0<Unit>,
        composer: Composer, showDescriptions: Boolean,
    ) {
        val content: @Composable () -> Unit = {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onResult()
            }
            Column(
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                for (name in permissions) {
                    val permission = supportedPermissions[name] ?: continue
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        Icon(painterResource(permission.icon), contentDescription = null)
                        Column {
                            Text(permission.title, style = MaterialTheme.typography.titleMedium)
                            if (showDescriptions) {
                                Text(permission.description, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                    }
                }
                Button(onClick = { launcher.launch(permissions.toTypedArray()) }) {
                    Text("Grant permissions")
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
