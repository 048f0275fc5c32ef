// Stands in for Compose UI's platform text input session pieces (internal in the served compose-ui) as the merged
// DispatchingFunction0 (kinds 2, 3) uses them: a session's coroutine scope (cancelled when the session ends) and
// the slot holding the current session (SessionMutex's current).
package app.render

import kotlinx.coroutines.CoroutineScope

class ScopedSession(@JvmField val scope: CoroutineScope)

class SessionSlot {
    @JvmField
    var current: Any? = null
}
