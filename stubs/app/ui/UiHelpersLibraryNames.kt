// Members that app/ui/UiHelpers.kt calls on real library types under other names, handed on to the real
// members: the Compose Composer (endGroup(isNode) = endNode/endReplaceGroup, changedInt/changedFloat/
// changedBoolean = changed, isSkipping() = skipping, defaultsInvalid() = defaultsInvalid), the recompose
// scope's restart block (`updateScope = …` hands it to updateScope), Alignment.centerVertically,
// kotlin-result's Result (isSuccess/isFailure = isOk/isErr, getValue/getError), compose-ui's key code of an
// Android key code (Dimension.keyOf = Key(keyCode).keyCode), lifecycle's owners (o0_2.i() = viewModelStore,
// k_2.f()/g() = defaultViewModelProviderFactory/defaultViewModelCreationExtras), a class's qualified name
// (e()), Tink's ByteString.a(index) = byteAt and ktor's ParametersBuilder values (its entries as a map).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.key.Key
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.data.db.Dimension
import app.result.ReadableState
import com.google.crypto.tink.shaded.protobuf.ByteString
import io.ktor.http.ParametersBuilder
import kotlin.reflect.KClass
import n0.p as endGroupOrNode

internal fun Composer.endGroup(isNode: Boolean) = endGroupOrNode(isNode)

internal fun Composer.changedInt(value: Int): Boolean = changed(value)

internal fun Composer.changedFloat(value: Float): Boolean = changed(value)

internal fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The restart block of a recompose scope; setting it hands the block to updateScope. */
internal var ScopeUpdateScope.updateScope: Function2<Composer, Int, Unit>?
    get() = throw UnsupportedOperationException("a recompose scope does not give its block back")
    set(value) {
        if (value != null) updateScope(value)
    }

internal val Alignment.Companion.centerVertically: Alignment.Vertical
    get() = CenterVertically

internal fun ReadableState<*>.isSuccess(): Boolean = isOk

internal fun ReadableState<*>.isFailure(): Boolean = isErr

internal fun ReadableState<*>.getValue(): Any? = value

internal fun ReadableState<*>.getError(): Any? = error

internal fun Dimension.Companion.keyOf(keyCode: Int): Long = Key(keyCode).keyCode

internal fun ViewModelStoreOwner.i(): ViewModelStore = viewModelStore

internal fun HasDefaultViewModelProviderFactory.f(): ViewModelProvider.Factory = defaultViewModelProviderFactory

internal fun HasDefaultViewModelProviderFactory.g(): CreationExtras = defaultViewModelCreationExtras

internal fun KClass<*>.e(): String? = qualifiedName

internal fun ByteString.a(index: Int): Byte = byteAt(index)

internal val ParametersBuilder.values: Map<String, List<String>>
    get() = entries().associate { it.key to it.value }
