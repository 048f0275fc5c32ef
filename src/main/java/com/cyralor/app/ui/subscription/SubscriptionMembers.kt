package com.cyralor.app.ui.subscription

import app.billing.AppPackage
import billing.Price
import com.github.michaelbull.result.Result

// The names the paywall reads the purchase result and the loaded price by.

/** True when the purchase failed (the result holds an error). */
fun <V, E> Result<V, E>.isLeft(): Boolean = isErr

/** The purchase's error, or null when it succeeded. */
fun <V, E> Result<V, E>.leftOrNull(): E? = if (isErr) error else null

/** The package the price belongs to: what a purchase buys. */
val Price.detail: AppPackage?
    get() = internal

/** The price text shown on the paywall. */
val Price.amount: String
    get() = price
