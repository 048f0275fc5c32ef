// Stand-in for permission-flow-android's MultiplePermissionState (see PermissionFlow.kt): the states
// of several permissions read together.
package dev.shreyaspatil.permissionFlow

data class MultiplePermissionState(val permissionStates: List<PermissionState>) {

    /** Names of the permissions that are granted. */
    val grantedPermissions: List<String>
        get() = permissionStates.filter { it.isGranted }.map { it.permission }
}
