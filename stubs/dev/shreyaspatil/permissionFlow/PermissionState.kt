// Stand-in for permission-flow-android's PermissionState (see PermissionFlow.kt): one permission,
// whether it is granted, and whether a rationale should be shown (null when no activity is known).
package dev.shreyaspatil.permissionFlow

data class PermissionState(
    val permission: String,
    val isGranted: Boolean,
    val isRationaleRequired: Boolean?
)
