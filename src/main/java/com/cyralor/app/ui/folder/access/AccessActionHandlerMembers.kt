@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.access

import android.content.Context

/** Builds the handler from a callback typed only by its arity, as the composable lambdas hold it. */
fun AccessActionHandler(onAction: Function1<*, *>, context: Context, kind: Int): AccessActionHandler =
    AccessActionHandler(onAction as Function1<Any?, Any?>, context, kind)
