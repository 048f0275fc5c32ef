// Stands in for the minified Compose name `n0.p_2`: androidx.compose.runtime.Composer (the runtime object
// is the real ComposerImpl, so the name is a typealias; its minified members are extensions here). Kotlin
// callers see the extensions through `import n0.*` (or one import each); Java callers must name
// androidx.compose.runtime.Composer and its real members instead.
@file:OptIn(InternalComposeApi::class)

package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias p_2 = Composer

/** skipping */
fun Composer.x(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.K() = skipToGroupEnd()

/** startReplaceGroup(key) */
fun Composer.Q(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup(key) */
fun Composer.R(key: Int) = startReplaceableGroup(key)

/** the composer's end(isNode): a group (endReplaceGroup) or a node (endNode). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startRestartGroup(key) */
fun Composer.S(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** rememberedValue() */
fun Composer.G(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.a0(value: Any?) = updateRememberedValue(value)

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance(Any?) */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** changed(Float) */
fun Composer.c(value: Float): Boolean = changed(value)

/** consume(local) */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.U() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.d0() = useNode()

/** startDefaults() */
fun Composer.M() = startDefaults()

/** endDefaults() */
fun Composer.q() = endDefaults()

/** defaultsInvalid */
fun Composer.w(): Boolean = defaultsInvalid

/** inserting */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/**
 * The restart block of a recompose scope (the runtime's own field); setting it hands the block to
 * updateScope (a Function2 of (Composer, Int): Java restart lambdas are raw). The scope does not give its block back.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = throw UnsupportedOperationException("a recompose scope does not give its block back")
    set(value) {
        if (value != null) {
            updateScope(value as Function2<Composer, Int, Unit>)
        }
    }
