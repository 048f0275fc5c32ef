package com.cyralor.app.ui.offline.upgrade

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The compiled coroutine-block form MarkUpgradeSuccessLambda(fragment, continuation): a block that
 * marks the offline upgrade as done when launched. The continuation is always null at the call site.
 */
@Suppress("UNUSED_PARAMETER")
fun MarkUpgradeSuccessLambda(fragment: OfflineUpgradeFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { MarkUpgradeSuccessLambda(fragment).invoke() }
