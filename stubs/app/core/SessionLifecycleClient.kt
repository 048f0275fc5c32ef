// Stands in for Firebase Sessions' SessionLifecycleClient (com.google.firebase.sessions; Firebase's
// servers can't be had here): lifecycle messages for the sessions service wait in queue until the
// service is bound (messenger set), then sendQueued sends them in order. A message that cannot be
// sent goes back on the queue.
package app.core

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext

class SessionLifecycleClient(@JvmField val context: CoroutineContext) {
    @JvmField
    val queue = LinkedBlockingDeque<Message>(MAX_QUEUED)

    @JvmField
    var messenger: Messenger? = null

    suspend fun sendQueued(messages: List<Any>) {
        for (item in messages) {
            val message = item as Message
            val target = messenger
            if (target == null) {
                queue.offer(message)
                continue
            }
            try {
                target.send(message)
            } catch (e: RemoteException) {
                queue.offer(message)
            }
        }
    }

    companion object {
        const val MAX_QUEUED = 20
    }
}
