package refresh

import app.member.RefreshMemberAccess

/**
 * The pull-to-refresh callback of the folder access list (kind 25): it sends the refresh request
 * to the screen's action handler [onRequest].
 */
class CallbackLambda(val kind: Int, val onRequest: Function1<Any?, Unit>) : Function0<Unit> {
    override fun invoke() {
        onRequest(RefreshMemberAccess)
    }
}
