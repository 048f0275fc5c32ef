// Stands in for minified library members that app/config/ConfigBlock.kt calls unqualified or on library
// types; they sit in the calling package so that the calls resolve as written:
// - AnimatedContentTransitionScopeImpl `f` / `g` = its private isLeft / isRight(SlideDirection) (Compose),
//   read through the library's own methods;
// - PopUpToBuilder `b` = inclusive (Navigation);
// - OkHttpClient.Builder `f` = retryOnConnectionFailure, `h` = followRedirects, `i` = followSslRedirects;
// - `Z` = kotlin.collections reversed(Iterable) (HttpCallValidator takes its validators and exception handlers
//   last-registered first), `d0` = sortedWith(comparator, Iterable) (stdlib).
@file:JvmName("ConfigBlockMembers")

package app.config

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.PopUpToBuilder
import okhttp3.OkHttpClient

private fun AnimatedContentTransitionScope<*>.direction(name: String, towards: Int): Boolean {
    val impl = Class.forName("androidx.compose.animation.AnimatedContentTransitionScopeImpl")
    val method = impl.getDeclaredMethod(name, Int::class.javaPrimitiveType)
    method.isAccessible = true
    return method.invoke(this, towards) as Boolean
}

internal fun AnimatedContentTransitionScope<*>.f(towards: Int): Boolean = direction("isLeft-gWo6LJ4", towards)

internal fun AnimatedContentTransitionScope<*>.g(towards: Int): Boolean = direction("isRight-gWo6LJ4", towards)

internal var PopUpToBuilder.b: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }

private fun OkHttpClient.Builder.flag(name: String): Boolean {
    val field = OkHttpClient.Builder::class.java.getDeclaredField(name)
    field.isAccessible = true
    return field.getBoolean(this)
}

internal var OkHttpClient.Builder.f: Boolean
    get() = flag("retryOnConnectionFailure")
    set(value) {
        retryOnConnectionFailure(value)
    }

internal var OkHttpClient.Builder.h: Boolean
    get() = flag("followRedirects")
    set(value) {
        followRedirects(value)
    }

internal var OkHttpClient.Builder.i: Boolean
    get() = flag("followSslRedirects")
    set(value) {
        followSslRedirects(value)
    }

internal fun <T> Z(items: Iterable<T>): List<T> = items.reversed()

@Suppress("UNCHECKED_CAST")
internal fun <T> d0(comparator: Comparator<*>, items: Iterable<T>): List<T> = items.sortedWith(comparator as Comparator<in T>)
