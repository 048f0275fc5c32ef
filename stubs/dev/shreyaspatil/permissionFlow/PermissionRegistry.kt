// Stand-in for permission-flow-android's PermissionFlow implementation (see PermissionFlow.kt):
// the single instance PermissionFlowInitializer installs, answering from its monitor.
package dev.shreyaspatil.permissionFlow

import kotlinx.coroutines.flow.StateFlow

class PermissionRegistry(val monitor: PermissionMonitor) : PermissionFlow {

    override fun getMultiplePermissionState(vararg permissions: String): StateFlow<MultiplePermissionState> =
        monitor.watch(permissions.toList())

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmStatic
        var instance: PermissionRegistry? = null
    }
}
