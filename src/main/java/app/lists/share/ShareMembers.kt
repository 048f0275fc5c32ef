// Members the share-list coroutines call under minified names: Te.H_2.j (coroutineScope), Te.H_2.z
// (launch$default), the list's `a` (its id), an invite's `a` (its invitation), Eb.b.a (the Link object) and
// the analytics util's `d` (SubscriptionTracker.track).
package app.lists.share

import Te.H_2
import app.common2.AnalyticsEvent
import app.common2.SubscriptionTracker
import android.os.Bundle
import folder.entities.Folder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import sharing.ShareType
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs block(scope, continuation) in a new coroutineScope, on behalf of the caller's continuation. */
fun H_2.j(block: Function2<Any?, Any?, Any?>, continuation: ze.c_2): Any? =
    suspend {
        coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) } }
    }.startCoroutineUninterceptedOrReturn(continuation)

/** launch with defaults: a null context or start means the default one; the mask is the defaults' bits. */
@Suppress("UNUSED_PARAMETER")
fun H_2.z(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<Any?, Any?, Any?>,
    mask: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) }
}

val Folder.a get() = id

val ShareType.Invite.a get() = invitation

val ShareType.Link.a: ShareType.Link get() = this

fun SubscriptionTracker.d(event: AnalyticsEvent, bundle: Bundle?, continuation: ze.c_2): Any? =
    track(event, bundle, continuation)
