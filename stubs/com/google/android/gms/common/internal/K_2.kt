// Stands in for the minified Play services name `com.google.android.gms.common.internal.K_2`:
// com.google.android.gms.common.internal.Preconditions (`k` = checkNotNull, `g` = checkNotEmpty).
package com.google.android.gms.common.internal

object K_2 {
    @JvmStatic
    fun <T : Any> k(reference: T?, message: Any): T = reference ?: throw NullPointerException(message.toString())

    @JvmStatic
    fun g(string: String?, message: Any): String {
        if (string.isNullOrEmpty()) throw IllegalArgumentException(message.toString())
        return string
    }

    @JvmStatic
    fun <T : Any> j(reference: T?): T = reference ?: throw NullPointerException()
}
