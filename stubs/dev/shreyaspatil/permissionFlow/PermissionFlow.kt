// Stand-in for the permission-flow-android library (dev.shreyaspatil.permissionFlow), which is not
// served on Maven Central. PermissionFlow hands out permission states as StateFlows; the states are
// read with ContextCompat.checkSelfPermission and read again whenever an activity resumes (see
// PermissionMonitor). The library's initializer is the tree's own copy (initializer/).
package dev.shreyaspatil.permissionFlow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

interface PermissionFlow {

    /** The state of all [permissions] together, kept up to date while the monitor runs. */
    fun getMultiplePermissionState(vararg permissions: String): StateFlow<MultiplePermissionState>

    companion object {
        @JvmField
        val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

        /** The instance PermissionFlowInitializer installed; throws before it has run. */
        @JvmStatic
        fun getInstance(): PermissionRegistry =
            PermissionRegistry.instance
                ?: throw IllegalStateException("PermissionFlow is not initialized: PermissionFlowInitializer has not run")
    }
}
