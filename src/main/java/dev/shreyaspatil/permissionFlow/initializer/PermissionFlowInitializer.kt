/*
 * Androidx Startup entry point that builds the shared PermissionRegistry from an
 * ApplicationWatcher on the application and the default dispatcher of PermissionFlowFactory, then
 * starts the monitor returned by PermissionFlowFactory.getInstance().
 */
package dev.shreyaspatil.permissionFlow.initializer

import android.app.Application
import android.content.Context
import dev.shreyaspatil.permissionFlow.ApplicationWatcher
import dev.shreyaspatil.permissionFlow.PermissionMonitor as p_2
import dev.shreyaspatil.permissionFlow.PermissionFlow as PermissionFlowFactory
import dev.shreyaspatil.permissionFlow.PermissionRegistry
import androidx.startup.Initializer as ComponentInitializer

class PermissionFlowInitializer : ComponentInitializer<Unit>
{
    override fun dependencies(): List<Class<out ComponentInitializer<*>>> = emptyList()

    override fun create(
        context: Context
    ) {
        val dispatcher = PermissionFlowFactory.defaultDispatcher
        // Checking for null under this lock means concurrent calls create one registry, and later
        // calls keep it.
        synchronized(PermissionRegistry.lock) {
            if (PermissionRegistry.instance == null)
            {
                val application = context.applicationContext as Application
                PermissionRegistry.instance = PermissionRegistry(p_2(ApplicationWatcher(application), dispatcher))
            }
        }
        // Runs on every create call, even when the registry already existed.
        PermissionFlowFactory.getInstance().monitor.start()
    }
}
