package refresh

import app.member.RefreshMemberAccess

/**
 * The pull-to-refresh callback of the folder screens: it sends the refresh request of the screen
 * to its action handler [onRequest]: kind 24 the lists screen's sync, kind 27 the folder details'
 * refresh, kind 25 the folder access list's refresh.
 */
class CallbackLambda(val kind: Int, val onRequest: Function1<*, *>) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val send = onRequest as Function1<Any?, Any?>
        when (kind) {
            24 -> send(app.list.Sync)
            27 -> send(app.sync.action.Refresh)
            else -> send(RefreshMemberAccess)
        }
    }
}
