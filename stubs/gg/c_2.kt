// Stands in for Timber (timber.log.Timber) under its minified names: gg.c_2 is Timber, its field a
// the Forest, gg.a_2 the Tree type. n = tag, a = d, e = i, c = e(message), b/d = e(throwable...),
// j = w(throwable). Every call hands on to Timber.
package gg

import timber.log.Timber

open class a_2 {
    fun n(tag: String): a_2 {
        Timber.tag(tag)
        return this
    }

    fun a(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun e(message: String?, vararg args: Any?) = Timber.i(message, *args)

    fun c(message: String?, vararg args: Any?) = Timber.e(message, *args)

    fun b(t: Throwable?) = Timber.e(t)

    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    fun j(t: Throwable?) = Timber.w(t)
}

class c_2 {
    companion object {
        @JvmField
        val a = a_2()
    }
}
