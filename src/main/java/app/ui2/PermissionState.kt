package app.ui2

// Combines the requested permissions with the underlying permissions state
class PermissionState(
    requests: List<PermissionRequest>,
    val internal: Gd.b
) {
    val requiredPermissions = requests.filter { it.required }.map { it.permission }
    val allPermissions = internal.d.value + internal.e.value
    /**
     * True when internal.b is set or d and e are empty; otherwise none of them may be required.
     */
    val allGranted = if (internal.b.value || allPermissions.isEmpty()) true else  allPermissions.none { it in requiredPermissions }
}
