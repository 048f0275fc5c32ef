package ui

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.Permission
import app.ui2.PermissionRequest
import com.cyralor.app.R

/**
 * One permission the app asks for; [required] ones must be granted before the main navigation shows.
 */
fun permissionRequest(permission: String, required: Boolean): PermissionRequest =
    PermissionRequest(permission, required)

/**
 * The permissions the prompt knows how to explain, by permission name.
 */
val supportedPermissions: Map<String, Permission> = mapOf(
    Manifest.permission.ACCESS_COARSE_LOCATION to Permission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        "Approximate location",
        "Shows where you are on the map and finds trails near you.",
        R.drawable.ic_location
    ),
    Manifest.permission.ACCESS_FINE_LOCATION to Permission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        "Precise location",
        "Follows your position along a trail.",
        R.drawable.ic_my_location_white_24dp
    ),
    Manifest.permission.POST_NOTIFICATIONS to Permission(
        Manifest.permission.POST_NOTIFICATIONS,
        "Notifications",
        "Tells you when offline downloads finish and when your lists change.",
        R.drawable.logo
    )
)

/**
 * Full-screen frame of the permission prompt, its content centred inside the safe drawing area.
 */
@Composable
fun PermissionLayout(modifier: Modifier?, content: @Composable () -> Unit) {
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize().insetsPadding().padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            content()
        }
    }
}

/**
 * Keeps the content clear of the system bars and display cutouts.
 */
fun Modifier.insetsPadding(): Modifier = safeDrawingPadding()
