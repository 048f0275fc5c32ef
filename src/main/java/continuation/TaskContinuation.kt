package continuation

import app.common.EventUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

/**
 * The continuation EventUtils.sendSignInRequest chains after a reCAPTCHA token (kind 5): a token that
 * came back is handed to the owner's fetchTask; a failed token task is passed on as it is.
 */
class TaskContinuation(
    private val kind: Int,
    private val retried: Boolean
) : Continuation<Any?, Task<Any?>> {
    var owner: EventUtils? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        if (!task.isSuccessful) return task
        return owner!!.fetchTask(task.result as String?)
    }
}
