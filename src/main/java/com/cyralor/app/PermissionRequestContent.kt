package com.cyralor.app

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.PermissionCallback
import app.ui2.PermissionState
import ui.supportedPermissions

/**
 * The prompt PermissionScreen shows until the required permissions are granted: what each missing
 * permission is for, and a button asking for them. A denial that comes back at once (the system no
 * longer shows its dialog) sends the user to the app's settings page (PermissionCallback kind 0).
 */
@Composable
fun PermissionRequestContent(state: PermissionState) {
    val context = LocalContext.current
    val requestedAt = remember { mutableLongStateOf(0L) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        PermissionCallback(0, context, requestedAt).invoke(result)
    }
    Text("Permissions needed", style = MaterialTheme.typography.headlineSmall)
    for (name in state.allPermissions) {
        val permission = supportedPermissions[name] ?: continue
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Icon(painterResource(permission.icon), contentDescription = null)
            Column {
                Text(permission.title, style = MaterialTheme.typography.titleMedium)
                Text(permission.description, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    Button(onClick = {
        requestedAt.longValue = System.currentTimeMillis()
        launcher.launch(state.allPermissions.toTypedArray())
    }) {
        Text("Grant permissions")
    }
}
