/*
 * Sends one analytics event for a folder share, tagged with type invite or link according to the
 * share target. invokeSuspend is a two-state machine: label 0 builds the bundle and calls the
 * analytics helper, and label 1 is the resumed path.
 */
package app.lists.share

import Be.i_2

import Te.E_2

import androidx.core.os.bundleOf

import app.serial.d_2

import app.common2.f_2

import we.q_2

class InviteTypeCoroutine(
    val shareTarget: Eb.c_2,
    val owner: FolderScreenContent,
    completion: ze.c_2?,
) : i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * value is not kept, so the new instance shares only shareTarget and owner with this one.
     */
    override fun create(value: Any?, completion: ze.c_2): ze.c_2 {
        return InviteTypeCoroutine(shareTarget, owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as E_2, p2 as ze.c_2) as InviteTypeCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ae.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                d_2.A(result)
                val target = shareTarget
                // An Eb.a_2 target maps to invite and the Eb.b.a value maps to link. Any other
                // target throws q_2(0) before anything is sent.
                val args = if (target is Eb.a_2) {
                    bundleOf("type" to "invite")
                } else {
                    if (target != Eb.b.a) {
                        throw q_2(0)
                    }
                    bundleOf("type" to "link")
                }
                val analytics = owner.handler as f_2
                // label moves to 1 before the call, so a resume after suspension enters branch 1
                // instead of sending the event again.
                label = 1
                if (analytics.d(lc.b.INVITE_MEMBER_TO_LIST, args, this) === suspended) {
                    return suspended
                }
            }
            1 -> d_2.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
