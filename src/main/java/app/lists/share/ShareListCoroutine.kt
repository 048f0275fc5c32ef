/*
 * Carries out a folder share for one target and returns the outcome as an m5.c_2. On first entry
 * it launches InviteTypeCoroutine in the scope stored by create. For the Eb.b.a target it then
 * opens the system share chooser with a text link. For an Eb.a_2 target it passes list and
 * target.a to the invite use case held in owner.state.
 */
package app.lists.share

import Be.i_2

import Mc.h_2

import Te.E_2
import Te.H_2

import android.content.Context
import android.content.Intent

import app.serial.d_2

import we.q_2

class ShareListCoroutine(
    val shareTarget: Eb.c_2,
    val owner: FolderScreenContent,
    val list: h_2,
    val androidContext: Context,
    completion: ze.c_2?,
) : i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: ze.c_2): ze.c_2 {
        val coroutine = ShareListCoroutine(shareTarget, owner, list, androidContext, completion)
        // scope must be set here because invokeSuspend launches the analytics coroutine in it, and
        // a null scope would fail the cast to E_2.
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as E_2, p2 as ze.c_2) as ShareListCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ae.a_2.COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                d_2.A(outcome)
                val target = shareTarget
                // Analytics event is sent in parallel with the share itself
                H_2.z(scope as E_2, null, null, InviteTypeCoroutine(target, owner, null), 3)
                // Past this block target is known to be Eb.a_2, because the other path either
                // returns or throws.
                if (target !is Eb.a_2) {
                    if (target != Eb.b.a) {
                        throw q_2(0)
                    }
                    // Any Throwable raised while building or starting the chooser is returned as
                    // m5.a_2(e) instead of being thrown, so callers must inspect the result.
                    return try {
                        val shareIntent = Intent("android.intent.action.SEND")
                        shareIntent.putExtra(
                            "android.intent.extra.TEXT",
                            "https://app.example/lists/" + list.a
                        )
                        shareIntent.type = "text/plain"
                        androidContext.startActivity(Intent.createChooser(shareIntent, "List link"))
                        m5.b(Unit)
                    } catch (e: Throwable) {
                        m5.a_2(e)
                    }
                }
                val inviteFolderMember = owner.state as gd.c_2
                // label is set before the call so that a resumed call enters branch 1. The value
                // from either path is cast to m5.c_2 at the end.
                label = 1
                outcome = inviteFolderMember.a(list, target.a, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> d_2.A(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome as m5.c_2
    }
}
