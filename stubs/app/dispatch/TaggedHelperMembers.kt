// Members the merged TaggedHelper calls on library classes under their minified or other names, each handing on
// to the served library:
// - AppAuth's AuthState fields (private in the library; the renamer's letters in declaration order): a = refresh
//   token, b_2 = scope, e = last token response, g = authorization exception; c() = isAuthorized. TokenResponse
//   f = refreshToken, g = scope; AuthorizationException a = type, c = error.
// - okio's Buffer as Moshi's string quoting uses it: writeUtf8Range(begin, end, s), readByteSequence.
// - Tink: PrimitiveConstructor.a = its key class, PrimitiveWrapper.inputClass() its input primitive class.
// - Ktor: the request's timeout capability (timeoutConfig()), the timeout plugin's logger.
// - Compose UI: Modifier.Node's aggregate child kind set, the position-aware node's onGloballyPositioned.
// - emoji2: the rasterizer's flags (4 = prefers the system's rendering).
// - CardView's padding members (CardViewPadding.a, c, d) and ConstraintSet's attribute groups (fill, viewId,
//   isGuideline, helperType, customAttributes), through their package's access helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewAccess
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSetAccess
import androidx.emoji2.text.TypefaceEmojiRasterizer
import app.network.TimeoutErrors
import com.google.crypto.tink.PrimitiveWrapper
import com.google.crypto.tink.internal.PrimitiveConstructor
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestData
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.logging.Logger
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.TokenResponse
import okio.Buffer
import okio.ByteString
import subcompose.MapArgs

private fun authStateField(name: String) =
    AuthState::class.java.getDeclaredField(name).apply { isAccessible = true }

var AuthState.a: String?
    get() = authStateField("mRefreshToken").get(this) as String?
    set(value) = authStateField("mRefreshToken").set(this, value)

var AuthState.b_2: String?
    get() = authStateField("mScope").get(this) as String?
    set(value) = authStateField("mScope").set(this, value)

var AuthState.e: TokenResponse?
    get() = authStateField("mLastTokenResponse").get(this) as TokenResponse?
    set(value) = authStateField("mLastTokenResponse").set(this, value)

var AuthState.g: AuthorizationException?
    get() = authStateField("mAuthorizationException").get(this) as AuthorizationException?
    set(value) = authStateField("mAuthorizationException").set(this, value)

fun AuthState.c(): Boolean = isAuthorized

val TokenResponse.f: String? get() = refreshToken

val TokenResponse.g: String? get() = scope

val AuthorizationException.a: Int get() = type

val AuthorizationException.c: String? get() = error

fun Buffer.writeUtf8Range(begin: Int, end: Int, value: String): Buffer = writeUtf8(value, begin, end)

fun Buffer.readByteSequence(byteCount: Long): ByteString = readByteString(byteCount)

val PrimitiveConstructor<*, *>.a: Class<*> get() = keyClass

fun PrimitiveWrapper<*, *>.inputClass(): Class<*> = inputPrimitiveClass

fun HttpRequestData.timeoutConfig(): HttpTimeoutConfig? = getCapabilityOrNull(HttpTimeoutCapability)

val TimeoutErrors.logger: Logger get() = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")

val Modifier.Node.aggregateKindSet: Int get() = aggregateChildKindSet

fun GlobalPositionAwareModifierNode.onPositioned(coordinates: LayoutCoordinates) = onGloballyPositioned(coordinates)

val TypefaceEmojiRasterizer.flags: Int get() = if (isPreferredSystemRender) 4 else 0

val CardView.c: Rect get() = CardViewAccess.contentPadding(this)

val CardView.d: Rect get() = CardViewAccess.shadowBounds(this)

object CardViewPadding {
    fun a(cardView: CardView, left: Int, top: Int, right: Int, bottom: Int) =
        CardViewAccess.setSuperPadding(cardView, left, top, right, bottom)
}

val ConstraintSet.Constraint.viewId: Int get() = ConstraintSetAccess.viewId(this)

val ConstraintSet.Constraint.customAttributes: HashMap<String, ConstraintAttribute> get() = mCustomConstraints

var ConstraintSet.Layout.isGuideline: Boolean
    get() = mIsGuideline
    set(value) {
        mIsGuideline = value
    }

var ConstraintSet.Layout.helperType: Int
    get() = mHelperType
    set(value) {
        mHelperType = value
    }

fun ConstraintSet.Layout.fill(context: Context, attrs: AttributeSet) = ConstraintSetAccess.fill(this, context, attrs)

fun ConstraintSet.PropertySet.fill(context: Context, attrs: AttributeSet) = ConstraintSetAccess.fill(this, context, attrs)

fun ConstraintSet.Transform.fill(context: Context, attrs: AttributeSet) = ConstraintSetAccess.fill(this, context, attrs)

fun ConstraintSet.Motion.fill(context: Context, attrs: AttributeSet) = ConstraintSetAccess.fill(this, context, attrs)

/** The slot ids, iterated (and removed from) in place. */
val MapArgs.ids: MapArgs get() = this
