// Stands in for the minified Play services names `com.google.android.gms.common.api.internal.p_2` =
// ListenerHolder and `n` = ListenerHolder.ListenerKey: each holds the real object, built through
// ListenerHolders (the library's own constructors are not public).
package com.google.android.gms.common.api.internal

import android.os.Looper
import java.util.concurrent.Executor

class p_2 private constructor(@JvmField val holder: ListenerHolder<Any>) {
    constructor(listener: Any, listenerType: String, executor: Executor) :
        this(ListenerHolders.createListenerHolder(listener, executor, listenerType))

    constructor(looper: Looper, listener: Any, listenerType: String) :
        this(ListenerHolders.createListenerHolder(listener, looper, listenerType))
}

class n(listener: Any, listenerType: String) {
    @JvmField
    val key: ListenerHolder.ListenerKey<Any> = ListenerHolders.createListenerKey(listener, listenerType)
}
