// Members of the permission-flow stand-in's MultiplePermissionState (Gd.b, see stubs/Gd/b.kt) under their
// minified field names, read by PermissionState: its lazily computed lists.
package app.ui2

import dev.shreyaspatil.permissionFlow.MultiplePermissionState

val MultiplePermissionState.b: Lazy<Boolean>
    get() = lazyOf(permissionStates.all { it.isGranted })

val MultiplePermissionState.d: Lazy<List<String>>
    get() = lazyOf(permissionStates.filter { !it.isGranted }.map { it.permission })

val MultiplePermissionState.e: Lazy<List<String>>
    get() = lazyOf(permissionStates.filter { it.isRationaleRequired == true }.map { it.permission })
