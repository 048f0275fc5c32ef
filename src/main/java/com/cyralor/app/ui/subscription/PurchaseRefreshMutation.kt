package com.cyralor.app.ui.subscription

import billing.IapState

/**
 * The state change a purchase refresh makes (CollectorDispatch kind 15): mode 0 for a refresh that
 * went through (loading ends, no error), mode 1 for one that failed (loading ends).
 */
class PurchaseMutationMapper(val result: Any?, val mode: Int) : (IapState) -> IapState {
    override fun invoke(current: IapState): IapState =
        if (mode == 0) current.copy(loading = false, error = null) else current.copy(loading = false)
}
