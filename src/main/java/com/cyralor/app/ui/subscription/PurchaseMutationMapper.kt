/*
 * Builds IapState update lambdas from a package lookup result: a success records the package's
 * price, and a failure records its error as a loading-type error.
 */
package com.cyralor.app.ui.subscription

import app.billing.AppPackage
import app.billing.AppStateException
import com.github.michaelbull.result.Result as ReadableState
import billing.IapErrorType
import billing.IapState
import billing.Price
import billing.withError
import billing.withPrice

/**
 * Reads result.value without checking, so the result must be a success; the Price keeps both the
 * package's price and the package itself.
 */
internal fun packageToMutation(result: ReadableState<AppPackage, AppStateException>): IapState.() -> IapState =
    { withPrice(price = Price(result.value.price, result.value)) }

internal fun errorToMutation(result: ReadableState<AppPackage, AppStateException>): IapState.() -> IapState = {
    withError(result.error.message, IapErrorType.Loading, result.error)
}
