// Stands in for the minified permission-flow name `Gd.b`: dev.shreyaspatil.permissionFlow.MultiplePermissionState
// (the library's stand-in, see stubs/dev/shreyaspatil/permissionFlow). Its lazily computed lists are read
// through their minified field names: b = allGranted, d = deniedPermissions,
// e = permissionsRequiringRationale (extensions in the calling package: stubs/app/ui2/MultiplePermissionStateMembers.kt).
package Gd

import dev.shreyaspatil.permissionFlow.MultiplePermissionState

typealias b = MultiplePermissionState
