// Stand-in for permission-flow-android's permission watcher (see PermissionFlow.kt): one StateFlow
// per requested set of permissions; all of them are read again when asked (refresh) and, once
// started, whenever an activity resumes (the user may have changed a permission in settings).
package dev.shreyaspatil.permissionFlow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PermissionMonitor(val watcher: ApplicationWatcher, val dispatcher: CoroutineDispatcher) {

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val states = HashMap<List<String>, MutableStateFlow<MultiplePermissionState>>()
    private var started = false

    fun watch(permissions: List<String>): StateFlow<MultiplePermissionState> = synchronized(states) {
        states.getOrPut(permissions) { MutableStateFlow(read(permissions)) }
    }

    /** Reads every watched state again. */
    fun refresh() {
        val watched = synchronized(states) { states.toList() }
        for ((permissions, flow) in watched) {
            flow.value = read(permissions)
        }
    }

    fun start() {
        synchronized(states) {
            if (started) return
            started = true
        }
        watcher.watch { scope.launch { refresh() } }
    }

    private fun read(permissions: List<String>) =
        MultiplePermissionState(permissions.map { watcher.checkPermission(it) })
}
