package dev.shreyaspatil.permissionFlow.initializer

import android.app.Application
import android.content.Context
import appwatch.ApplicationWatcher
import com.google.crypto.tink.internal.p_2
import permission.PermissionFlowFactory
import permissionstate.PermissionRegistry
import startup.ComponentInitializer

class PermissionFlowInitializer : ComponentInitializer<Unit>
{
    override fun dependencies(): List<Class<out ComponentInitializer<*>>> = emptyList()

    override fun create(
        context: Context
    ) {
        val dispatcher = PermissionFlowFactory.defaultDispatcher
        // The check and the assignment share the lock, so concurrent calls install one registry.
        synchronized(PermissionRegistry.lock) {
            if (PermissionRegistry.instance == null)
            {
                // The cast needs the Application, whatever context is passed in.
                val application = context.applicationContext as Application
                PermissionRegistry.instance = PermissionRegistry(p_2(ApplicationWatcher(application), dispatcher))
            }
        }
        // Runs on every create, even when the registry already existed.
        PermissionFlowFactory.getInstance().monitor.start()
    }
}
