@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.home

import billing.Action

/**
 * A paywall click: hands [Action.Skip] (show the loaded price again) to [onAction]. [kind] is the
 * merged-lambda case it was built for.
 */
class HomeAction(@JvmField val kind: Int, @JvmField val onAction: Function1<*, *>) : Function0<Unit> {
    override fun invoke() {
        (onAction as (Any?) -> Any?).invoke(Action.Skip)
    }
}
