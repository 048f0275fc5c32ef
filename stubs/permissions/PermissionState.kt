// Stands in for the made-up name `permissions.PermissionState`: the permission-flow library's PermissionState
// (its stand-in, stubs/dev/shreyaspatil).
package permissions

typealias PermissionState = dev.shreyaspatil.permissionFlow.PermissionState
