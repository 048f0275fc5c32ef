/*
 * Groups helpers for serializer lookup, route-parameter strings, access-token handling and
 * per-activity layout listeners, along with Compose UI functions for a trail's reviews, all on one
 * companion object. Serializer lookup starts at serializerOf, which recurses through
 * createCollectionSerializer and applies makeNullable where nulls appear. The route encoders
 * format numbers with formatDouble and join them through joinWithSeparator. The UI functions share
 * one shape: derive dirty bits from changed, let composer.x() skip an unchanged call, pair each
 * composer.U() with a later composer.p(true), then store a lambda holding the received arguments
 * on the scope from composer.r().
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build

import composelocals.AndroidCompositionLocals_androidKt

import app.dialog.DeferredAction as OpenLinkAction
import app.callback.ValueEmitter
import common.DateFormats
import app.icons.SocialIconContent
import app.callback.DispatchLambda as IndicatorDrawLambda
import app.callback.MultiLambda as ReviewPhotosContent
import app.links.ComposeCallLambda as BadgeRestartLambda
import app.links.ButtonContent
import app.links.ButtonRestartLambda
import app.links.HeaderRestartLambda
import app.links.SafeRatioLambda as RatingFractionLambda
import app.links.IndexedContentLambda as ReviewSectionRestartLambda
import app.links.SocialItem
import app.links.SocialNetwork
import app.model2.DifficultyAccuracy
import app.profile.AuthorAvatar
import app.restart.PhotosRestartLambda
import app.restart.ReviewRestartLambda
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.PointsColors
import app.trail.Review
import app.trail.RouteHelpers
import app.trail.TrailDetails

import com.mapbox.geojson.Point
import com.cyralor.app.ui.subscription.FeatureRowRestartLambda

import H0.P_2

import L.y0_2

import S.u0_2
import S.x0_2

import app.ui.graphics.F2_2
import app.ui.graphics.N0_2
import app.ui.graphics.S4_2
import app.ui.graphics.X_2
import app.ui.graphics.j1_2
import app.ui.graphics.m5_2
import app.ui.graphics.n5_2

import i1.L_2

import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.N_2

import org.json.JSONObject

import n0.*
import H0.*
import S.*
import i1.*
import app.ui.graphics.*

abstract class ReviewUtils : b2.g_2 {
    // Every member sits in this companion and carries @JvmStatic or @JvmField, so Java callers
    // reach them as static members of ReviewUtils without creating an instance.
    companion object {
        @JvmField
        var flag: Boolean = false

        /**
         * Returns field c of the object from J4.g_2.f.H(); the result may be null, and
         * hasValidAccessToken turns that null into false.
         */
        @JvmStatic
        fun currentAccessToken(): J4.a_2? {
            return J4.g_2.f.H().c
        }

        /**
         * When descriptor.g() returns true the same serializer instance is returned; otherwise it
         * is wrapped in tf.Z_2. serializerOf, serializerForTypeInfo and createCollectionSerializer
         * all route their nullable cases through here.
         */
        @JvmStatic
        fun makeNullable(serializer: pf.a_2<*>): pf.a_2<*> =
            if (serializer.descriptor.g()) serializer else tf.Z_2(serializer)

        /**
         * The Long comes from calling a() on what S4.u_2.x returns for these headers and ff.o.b,
         * so any exception or missing-entry behaviour of that lookup reaches the caller unchanged.
         */
        @JvmStatic
        fun decodeLong(headers: ff.k_2): Long = S4.u_2.x(headers, ff.o.b).a()

        /**
         * Picks a serializer from the runtime value alone. Lists become list serializers, sets and
         * maps wrap serializers built from their elements, arrays defer to their first element,
         * and anything else goes through a class lookup. Nested collections recurse through
         * createCollectionSerializer back into this method, so a List of Maps walks every key and
         * value.
         */
        @JvmStatic
        fun serializerOf(o: Any?, module: ma.b): pf.a_2<*> = when (o) {
            // A null value gives no class to look up, so the fallback tf.r0_2.a is made nullable;
            // consumeUnit is called first, matching the other fallback paths.
            null -> {
                consumeUnit(N_2.a)
                makeNullable(tf.r0_2.a)
            }
            is List<*> -> createListSerializer(createCollectionSerializer(o, module))
            // Arrays use the serializer of their first element
            is Array<*> -> o.getOrNull(0)?.let { serializerOf(it, module) }
                ?: run {
                    // Reached for an empty array or one whose element 0 is null, because only
                    // index 0 is examined; for example, arrayOf(null, "x") lands here and gets a
                    // list serializer of tf.r0_2.a that is not made nullable.
                    consumeUnit(N_2.a)
                    createListSerializer(tf.r0_2.a)
                }
            is Set<*> -> tf.d_2(createCollectionSerializer(o, module), 2)
            is Map<*, *> -> createMapSerializer(
                createCollectionSerializer(o.keys, module),
                createCollectionSerializer(o.values, module)
            )
            else -> {
                // A contextual entry in module takes priority over v3.t_2.K. Both are keyed by
                // K_2.a(o.javaClass), the concrete runtime class, so a value held through an
                // interface type resolves by its implementation class.
                module.getContextual(K_2.a(o.javaClass))
                    ?: v3.t_2.K(K_2.a(o.javaClass))
            }
        }

        /**
         * Wraps value in a one-element list, so a null value becomes listOf(null) rather than an
         * empty list. The result is always true once emit returns; an exception from emit
         * propagates instead.
         */
        @JvmStatic
        suspend fun emitSingle(emitter: ValueEmitter, value: Any?): Boolean {
            emitter.emit(listOf(value))
            return true
        }

        /**
         * True only when a token exists and the current time is not after token.a. Date.after is
         * strict, so a token whose a equals the current millisecond still counts as valid, and a
         * null token gives false.
         */
        @JvmStatic
        fun hasValidAccessToken(): Boolean =
            currentAccessToken()?.let { token -> Date().after(token.a).not() } ?: false

        /**
         * Joins items with separator, leaving empty segments where an item is null. A null or
         * empty list gives null, not an empty string.
         */
        @JvmStatic
        fun joinWithSeparator(separator: String, items: List<*>?, trimTrailingNulls: Boolean): String? {
            if (items != null && items.size >= 1) {
                var first = true
                var endOfArray = items.size - 1
                // Trailing nulls are dropped by lowering endOfArray; nulls before the last
                // non-null item are kept as empty segments.
                if (trimTrailingNulls) {
                    var i = items.size - 1
                    while (i >= 0 && items[i] == null) {
                        endOfArray--
                        i--
                    }
                }
                val builder = StringBuilder()
                // Example with ";": ["a", null, "b", null] gives "a;;b;" without trimming and
                // "a;;b" with trimming. A list of only nulls with trimming leaves endOfArray at
                // -1, so the loop never runs and the result is empty text rather than null.
                for (i in 0..endOfArray) {
                    if (first) {
                        first = false
                    } else {
                        builder.append(separator)
                    }
                    val item = items[i]
                    if (item != null) {
                        builder.append(item)
                    }
                }
                return builder.toString()
            }
            // Encoders such as encodeCoordinates rely on this null for an empty input list.
            return null
        }

        /**
         * Replaces each %s in template with the next argument, in order. No other format
         * specifiers are interpreted, and a failing toString on an argument is caught and shown
         * inline instead of throwing. Surplus arguments are appended in brackets rather than
         * dropped.
         */
        @JvmStatic
        fun formatLenient(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Every element of args is overwritten by its text form before substitution begins, so
            // the caller's array holds Strings afterwards.
            for (i in values.indices) {
                val arg = values[i]
                values[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // Uses the class name and identity hash because calling toString again
                        // would only fail again; the failure is logged at WARNING and rendered as
                        // "<Class@hash threw ExceptionClass>".
                        val objectToString =
                            arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for " + objectToString,
                            e
                        )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity is only an estimate: two arguments and a 10-character template reserve
            // 42 characters, and the builder grows past that if needed.
            val builder = StringBuilder(values.size * 16 + template.length)
            var argIndex = 0
            var templateStart = 0
            // The loop ends when either the arguments or the %s markers run out, whichever comes
            // first.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            // The rest of the template is copied verbatim, so %s markers left over once the
            // arguments run out stay as literal text; "a %s b %s" with [1] gives "a 1 b %s".
            builder.append(template, templateStart, template.length)
            // Arguments left without a marker are listed after the text: "x %s" with [1, 2, 3]
            // gives "x 1 [2, 3]".
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                var i = argIndex + 1
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Sets the elements from index from up to, but not including, toExclusive to null. When
         * from is not below toExclusive nothing changes, and an index outside the array throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, toExclusive: Int) {
            var i = from
            while (i < toExclusive) {
                array[i] = null
                i++
            }
        }

        @JvmStatic
        fun buildResultKey(resultOriginType: kotlin.jvm.internal.i_2, resultNavType: za.e_2): String =
            "compose-destinations@" + resultOriginType.e() + "@" + K_2.a(resultNavType.javaClass).e() + "@result"

        /**
         * Has no effect beyond reading tf.r0_2.a; companion is unused. serializerOf and
         * createCollectionSerializer call it just before each fallback to tf.r0_2.a.
         */
        @JvmStatic
        fun consumeUnit(companion: N_2) {
            // Resolves the String serializer; the result is not used
            val serializer = tf.r0_2.a
        }

        /**
         * Resolves a serializer from type information in two stages: the full type when it has
         * arguments, then the plain class with a contextual lookup first. Nullability is applied
         * only on the second path.
         */
        @JvmStatic
        fun serializerForTypeInfo(
            module: ma.b,
            typeInfo: qe.a_2
        ): pf.a_2<*> {
            // Try the full type first when it has type arguments.
            typeInfo.b?.let { type ->
                val serializer = if (type.b.isEmpty()) null else v3.t_2.M(module, type)
                // A serializer found for the full type is returned as is, without the makeNullable
                // step used on the class path below.
                if (serializer != null) {
                    return serializer
                }
            }
            // Reached when typeInfo.b is null, when it has no type arguments, or when v3.t_2.M
            // returns null.
            val kClass = typeInfo.a
            val serializer = module.getContextual(kClass)
                ?: v3.t_2.K(kClass)
            // When typeInfo.b is null, the ?.a() comparison is not true, so the serializer is not
            // made nullable.
            return if (typeInfo.b?.a() == true) makeNullable(serializer) else serializer
        }

        /**
         * Copies the three credentials into private preferences only when dataset_id, endpoint and
         * access_key are all present. Each value is stored through its toString, so a non-String
         * map value is saved in text form.
         */
        @JvmStatic
        fun saveCloudBridgeCredentials(parameters: HashMap<*, *>) {
            val sharedPrefs =
                J4.A_2.a().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
                    ?: return
            val datasetID = parameters["dataset_id"]
            val endPoint = parameters["endpoint"]
            val accessKey = parameters["access_key"]
            // If any of the three keys is missing or null, nothing is written and nothing is
            // logged, so a partial set never overwrites earlier saved values.
            if (datasetID != null && endPoint != null && accessKey != null) {
                val editor = sharedPrefs.edit()
                editor.putString("dataset_id", datasetID.toString())
                editor.putString("endpoint", endPoint.toString())
                editor.putString("access_key", accessKey.toString())
                // apply() writes to disk asynchronously and reports no failure back to this
                // method.
                editor.apply()
                // The log passes the literal "<redacted>" in place of accessKey, so the stored key
                // never reaches the log output.
                a3.i_2.d(
                    J4.M_2.APP_EVENTS,
                    "M4.c",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetID,
                    endPoint,
                    "<redacted>"
                )
            }
        }

        /**
         * A null handle gives null, which lets reviewAuthor build its link list with
         * listOfNotNull.
         */
        @JvmStatic
        fun createSocialLink(network: SocialNetwork, handle: String?): SocialItem? {
            if (null == handle) return null
            val baseUrl = network.baseUrl
            // The when has no else branch, so it compiles only while it covers every SocialNetwork
            // constant; adding a constant makes this a compile error until it gets a branch.
            return when (network) {
                SocialNetwork.FACEBOOK -> SocialItem(
                    "Facebook", 2131231104, baseUrl + handle
                )
                // Unlike the Facebook and Instagram branches, the YouTube branch uses handle as
                // given, without prefixing network.baseUrl.
                SocialNetwork.YOUTUBE -> SocialItem(
                    "Youtube", 2131231197, handle
                )
                SocialNetwork.INSTAGRAM -> SocialItem(
                    "Instagram", 2131231108, baseUrl + handle
                )
            }
        }

        /**
         * Registers one Y4.e_2 observer per activity, kept in the shared Y4.e_2.d map under the
         * activity's hashCode, and hooks it into the root view's tree observer.
         * detachLayoutListener undoes this and must be called with the same activity instance so
         * that the key matches.
         */
        @JvmStatic
        fun attachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, Y4.e_2>? = null
            // When f5.a_2.b returns true, or reading Y4.e_2.d throws, observers stays null, and
            // the !! on the next statement then throws NullPointerException.
            if (!f5.a_2.b(Y4.e_2::class.java)) {
                try {
                    observers = Y4.e_2.d
                } catch (e: Throwable) {
                    f5.a_2.a(e, Y4.e_2::class.java)
                }
            }
            // A repeated call for the same activity reuses the stored observer instead of creating
            // a second one.
            var observer = observers!![key]
            if (observer == null) {
                observer = Y4.e_2(activity)
                observers[key] = observer
            }
            if (!f5.a_2.b(Y4.e_2::class.java)) {
                try {
                    if (!f5.a_2.b(observer)) {
                        try {
                            // getAndSet(true) lets only the first call that flips c from false
                            // register the listener; later calls skip registration even when the
                            // earlier one found no root view.
                            if (!observer.c.getAndSet(true)) {
                                val rootView = U4.e_2.b(observer.a.get() as Activity?)
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    // A tree observer that is no longer alive throws on
                                    // addOnGlobalLayoutListener, so registration and the immediate
                                    // observer.a() call happen only while it is alive.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(observer)
                                        // observer.a() runs once right after registration, without
                                        // waiting for the first layout pass.
                                        observer.a()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            f5.a_2.a(e, observer)
                        }
                    }
                } catch (e: Throwable) {
                    f5.a_2.a(e, Y4.e_2::class.java)
                }
            }
        }

        /**
         * Removes the observer for this activity from Y4.e_2.d and unregisters it from the root
         * view if it had been attached.
         */
        @JvmStatic
        fun detachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, Y4.e_2>? = null
            if (!f5.a_2.b(Y4.e_2::class.java)) {
                try {
                    observers = Y4.e_2.d
                } catch (e: Throwable) {
                    f5.a_2.a(e, Y4.e_2::class.java)
                }
            }
            // The entry is removed before any other check, so it is gone even when the unregister
            // steps below are skipped or throw.
            val observer = observers!!.remove(key)
            if (observer != null && !f5.a_2.b(Y4.e_2::class.java)) {
                try {
                    if (!f5.a_2.b(observer)) {
                        try {
                            // getAndSet(false) returns true only when the observer was marked
                            // attached, so an observer that never registered is not removed from a
                            // tree observer.
                            if (observer.c.getAndSet(false)) {
                                val rootView = U4.e_2.b(observer.a.get() as Activity?)
                                if (rootView != null) {
                                    val viewTreeObserver = rootView.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(observer)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            f5.a_2.a(e, observer)
                        }
                    }
                } catch (e: Throwable) {
                    f5.a_2.a(e, Y4.e_2::class.java)
                }
            }
        }

        /**
         * Same shape as emitSingle, but delivers the one-element list through emitLast.
         */
        @JvmStatic
        suspend fun emitLastSingle(emitter: ValueEmitter, value: Any?): Boolean {
            emitter.emitLast(listOf(value))
            return true
        }

        /**
         * The check lowercases contentType.d with Locale.ROOT, so "TEXT" and "Text" also match;
         * any other value leaves contentType untouched.
         */
        @JvmStatic
        fun withCharsetIfText(contentType: fe.f_2, charset: Charset): fe.f_2 {
            val type = contentType.d.lowercase(Locale.ROOT)
            return if (type == "text") contentType.A(S4.u_2.r(charset)) else contentType
        }

        /**
         * Draws a row with spacing 4f holding an icon tinted with AppColors.iconTint, followed by
         * text. defaults bit 2 means modifier was not passed, and A0.o.a is used instead.
         */
        @JvmStatic
        fun featureRow(changed: Int, defaults: Int, modifier: A0.r_2?, text: String, composer: n0.p_2) {
            composer.S(-1826321114)
            // When changed has neither bit of mask 6 set, text's bits are set here: 4 when
            // composer.f(text) returns true, 2 otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier gets 0x30 in dirty; otherwise, when changed has no bits in
                // 0x30, composer.f(modifier) chooses 32 or 16.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.f(modifier)) 32 else 16
            }
            // dirty and 0x13 equals 18 only when text took 2, modifier took 16 and bit 0 is clear;
            // for example dirty 0x12 gives 18, while text at 4 gives 0x14 and renders.
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = A0.o.a
                }
                // Every composer.U() in these functions is matched by a later composer.p(true),
                // here at the end of the else branch; removing or reordering either side breaks
                // the nesting for everything drawn after it.
                val rowPolicy = u0_2.b(S.m_2.g(4f), A0.b.w, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = A0.a_2.d(currentModifier, composer)
                val nodeFactory = Z0.j_2.b
                // composer.O selects between composer.l with the node factory and composer.d0().
                // The n0.d_2.U calls then pair the policy, locals and materialized modifier with
                // Z0.j_2.f, e and d.
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(rowPolicy, Z0.j_2.f, composer)
                n0.d_2.U(rowLocals, Z0.j_2.e, composer)
                val setHash = Z0.j_2.g
                // A.a_2.s runs only when composer.O is true or the value from composer.G() differs
                // from the hash read from composer.P; other functions here repeat this check for
                // each node.
                if (composer.O || composer.G() != rowHash) {
                    A.a_2.s(rowHash, composer, rowHash, setHash)
                }
                n0.d_2.U(rowModifier, Z0.j_2.d, composer)
                N0_2.a(a6.a_2.A(2131231088, 0, composer), null, null, AppColors.iconTint, composer, 3120, 4)
                // dirty and 0xe passes only text's bits, which line up with text being the first
                // argument of S4_2.b.
                S4_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty and 0xe, 0, 131070
                )
                composer.p(true)
            }
            // The lambda gets changed and defaults as received, not dirty, together with
            // currentModifier, which already holds A0.o.a when modifier was defaulted.
            val scope = composer.r()
            if (scope != null) {
                scope.d = FeatureRowRestartLambda(text, currentModifier, changed, defaults)
            }
        }

        /**
         * Uses mode 0 of tf.d_2; the Set branch of serializerOf builds the same class with 2, so
         * the two are told apart only by that number.
         */
        @JvmStatic
        fun createListSerializer(elementSerializer: pf.a_2<*>): tf.d_2 = tf.d_2(elementSerializer, 0)

        /**
         * Both serializers come from createCollectionSerializer in serializerOf, so all keys must
         * share one serializer and all values must share one.
         */
        @JvmStatic
        fun createMapSerializer(keySerializer: pf.a_2<*>, valueSerializer: pf.a_2<*>): tf.F_2 =
            tf.F_2(keySerializer, valueSerializer, 1)

        /**
         * Draws text on a rounded, coloured badge with padding 8f by 4f and a font size scaled
         * from 14. The modifier argument is not applied; the badge always starts from A0.o.a.
         */
        @JvmStatic
        fun pointsBadge(text: String, color: Long, modifier: A0.r_2?, composer: n0.p_2, changed: Int) {
            composer.S(146350822)
            val dirtyText = if ((changed and 6) == 0) changed or (if (composer.f(text)) 4 else 2) else changed
            // Adding 0x180 sets the modifier slot in dirty without consulting the composer, so
            // only text and color can make the badge redraw.
            val dirty = (if ((changed and 0x30) == 0) dirtyText or (if (composer.e(color)) 32 else 16) else dirtyText) or 0x180
            val currentModifier: A0.r_2?
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.K()
                currentModifier = modifier
            } else {
                val companion = A0.o.a
                // The modifier chain builds from the inside out: Wc.f_2.m with Y.g_2.a(16f), then
                // androidx.compose.foundation.a_2.b with color and P_2.a, then layout.a_2.l with
                // 8f and 4f.
                val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(Wc.f_2.m(companion, Y.g_2.a(16f)), color, P_2.a), 8f, 4f
                )
                // Takes style k from the typography read through n5_2.a and replaces only its font
                // size with AppTypography.scaledFontSize(14, composer); statusBadge uses the same
                // style without this change.
                val style = L_2.a(
                    (composer.k(n5_2.a) as m5_2).k, 0L, AppTypography.scaledFontSize(14, composer), null, null, null,
                    0L, null, 0, 0L, null, null, 16777213
                )
                // The text colour H0.w_2.f is fixed; only the background follows color.
                S4_2.b(
                    text, badgeModifier, H0.w_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, (0xe and dirty) or 0x180, 0, 65528
                )
                currentModifier = companion
            }
            val scope = composer.r()
            if (scope != null) {
                // The last argument is 0 here and 1 in statusBadge, which otherwise builds
                // BadgeRestartLambda from the same kinds of values.
                scope.d = BadgeRestartLambda(text, color, currentModifier, changed, 0)
            }
        }

        /**
         * Draws a button whose container uses AppColors.buttonContainer and whose content is
         * ButtonContent.content, running onClick when pressed. defaults bit 1 means modifier was
         * not passed.
         */
        @JvmStatic
        fun primaryButton(modifier: A0.r_2?, onClick: () -> Unit, composer: n0.p_2, changed: Int, defaults: Int) {
            composer.S(202044572)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            // A defaulted modifier fills its whole slot with 6; a passed one, when changed has no
            // bits there, takes 4 or 2 from composer.f(modifier).
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // onClick is checked with composer.h rather than composer.f, giving 32 or 16 in the
            // second slot.
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(onClick)) 32 else 16
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = A0.o.a
                }
                // composer.Q(-1315369084) and composer.p(false) enclose the colour computation;
                // the two calls must stay paired.
                composer.Q(-1315369084)
                val defaultColors = h0.w_2.a(composer)
                // Only the first two colours are replaced; the other two are copied from
                // defaultColors fields c and d.
                val colors = defaultColors.a(AppColors.buttonContainer, H0.w_2.f, defaultColors.c, defaultColors.d)
                composer.p(false)
                // The flag expression swaps the two slots to match j1_2.a's order of onClick then
                // modifier: with modifier 4 and onClick 32, dirty 36 gives (36 shr 3) and 0xe = 4
                // and (36 shl 3) and 0x70 = 32.
                j1_2.a(
                    onClick, currentModifier, false, null, colors, null, null, null, null, ButtonContent.content,
                    composer, ((dirty shr 3) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70), 492
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // currentModifier is passed here, so a defaulted modifier reaches the lambda as
                // A0.o.a while defaults still carries bit 1.
                scope.d = ButtonRestartLambda(currentModifier, onClick, changed, defaults)
            }
        }

        /**
         * Draws a row holding the title "Reviews" in the section-title style. The modifier
         * argument is not applied; the row always starts from A0.o.a.
         */
        @JvmStatic
        fun reviewsHeader(modifier: A0.r_2?, composer: n0.p_2, changed: Int) {
            composer.S(249474325)
            val currentModifier: A0.r_2?
            if (((changed or 6) and 3) == 2 && composer.x()) {
                composer.K()
                currentModifier = modifier
            } else {
                val companion = A0.o.a
                val rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1f)
                // The row is filled by layout.c_2.d with 1f and arranged by S.m_2.f with alignment
                // A0.b.w.
                val rowPolicy = u0_2.b(S.m_2.f, A0.b.w, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = A0.a_2.d(rowModifier, composer)
                val nodeFactory = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(rowPolicy, Z0.j_2.f, composer)
                n0.d_2.U(rowLocals, Z0.j_2.e, composer)
                val setHash = Z0.j_2.g
                if (composer.O || composer.G() != rowHash) {
                    A.a_2.s(rowHash, composer, rowHash, setHash)
                }
                n0.d_2.U(rowMaterialized, Z0.j_2.d, composer)
                S4_2.b(
                    "Reviews", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.sectionTitle(composer.k(n5_2.a) as m5_2), composer, 6, 0, 65534
                )
                composer.p(true)
                // The restart lambda always gets A0.o.a, whatever modifier was passed in.
                currentModifier = companion
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = HeaderRestartLambda(currentModifier, changed, 0)
            }
        }

        /**
         * Hands a list layout, with spacing 8f, content built from review and onShowGallery, which
         * that content receives unchanged.
         */
        @JvmStatic
        fun reviewPhotos(review: Review, onShowGallery: (Any?, Any?) -> Unit, composer: n0.p_2, changed: Int) {
            composer.S(1551607705)
            var dirty = if ((changed and 6) == 0) (if (composer.h(review)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(onShowGallery)) 32 else 16
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                val listModifier = androidx.compose.foundation.layout.c_2.d(A0.o.a, 1f)
                val arrangement = S.m_2.g(8f)
                composer.Q(1221962654)
                // The content is rebuilt when onShowGallery's bits equal 32 or composer.h(review)
                // returns true; a change only in review therefore still forces a rebuild.
                val invalid = ((dirty and 0x70) == 32) or composer.h(review)
                var content = composer.G()
                // composer.G() returns what was stored last time; n0.l_2.a marks an empty slot. A
                // new ReviewPhotosContent is created and stored through composer.a0 only when
                // invalid or empty, so repeated calls keep one instance.
                if (invalid || content == n0.l_2.a) {
                    content = ReviewPhotosContent(6, review, onShowGallery)
                    composer.a0(content)
                }
                @Suppress("UNCHECKED_CAST")
                val listContent = content as Function1<Any?, Unit>
                composer.p(false)
                hd.d_2.i(listModifier, null, null, false, arrangement, null, null, false, listContent, composer, 24582, 238)
            }
            val scope = composer.r()
            if (scope != null) {
                // PhotosRestartLambda gets changed as received together with the same review and
                // onShowGallery.
                scope.d = PhotosRestartLambda(review, changed, 8, onShowGallery)
            }
        }

        /**
         * Lays out one review as a column: a row with the avatar column beside reviewAuthor, then
         * reviewStatus, the comment text and reviewPhotos. The three composer.U() calls close in
         * reverse order, which fixes this nesting.
         */
        @JvmStatic
        fun reviewItem(
            review: Review,
            modifier: A0.r_2,
            onShowGallery: (Any?, Any?) -> Unit,
            composer: n0.p_2,
            changed: Int
        ) {
            composer.S(-586860397)
            // review takes bits 4 or 2 from composer.h, modifier 32 or 16 from composer.f, and
            // onShowGallery 256 or 128 from composer.h, each only when changed leaves its slot
            // empty.
            var dirtyArgs = if ((changed and 6) == 0) (if (composer.h(review)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirtyArgs = dirtyArgs or if (composer.f(modifier)) 32 else 16
            }
            val dirty = if ((changed and 0x180) == 0) dirtyArgs or (if (composer.h(onShowGallery)) 256 else 128) else dirtyArgs
            // 0x93 = 146 needs review at 2, modifier at 16, onShowGallery at 128 and bit 0 clear.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.K()
            } else {
                // Unlike the badge functions, this one uses the passed modifier for the outer
                // column.
                val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                val spacing = 8f
                val columnPolicy = S.y_2.a(S.m_2.g(spacing), A0.b.y, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = A0.a_2.d(columnModifier, composer)
                val nodeFactory = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = Z0.j_2.f
                n0.d_2.U(columnPolicy, setPolicy, composer)
                val setLocals = Z0.j_2.e
                n0.d_2.U(columnLocals, setLocals, composer)
                val setHash = Z0.j_2.g
                if (composer.O || composer.G() != columnHash) {
                    A.a_2.s(columnHash, composer, columnHash, setHash)
                }
                val setModifier = Z0.j_2.d
                n0.d_2.U(columnMaterialized, setModifier, composer)
                val rowArrangement = S.m_2.g(spacing)
                val companion = A0.o.a
                val rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1f)
                // The inner row starts from A0.o.a filled to width 1f, not from modifier, so only
                // the outer column follows the caller's modifier.
                val rowPolicy = u0_2.b(rowArrangement, A0.b.v, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = A0.a_2.d(rowModifier, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(rowPolicy, setPolicy, composer)
                n0.d_2.U(rowLocals, setLocals, composer)
                if (composer.O || composer.G() != rowHash) {
                    A.a_2.s(rowHash, composer, rowHash, setHash)
                }
                n0.d_2.U(rowMaterialized, setModifier, composer)
                // The avatar column has spacing 4f and alignment A0.b.z; it holds only the
                // AuthorAvatar call.
                val avatarPolicy = S.y_2.a(S.m_2.g(4f), A0.b.z, composer, 54)
                val avatarHash = composer.P
                val avatarLocals = composer.m()
                val avatarMaterialized = A0.a_2.d(companion, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(avatarPolicy, setPolicy, composer)
                n0.d_2.U(avatarLocals, setLocals, composer)
                if (composer.O || composer.G() != avatarHash) {
                    A.a_2.s(avatarHash, composer, avatarHash, setHash)
                }
                n0.d_2.U(avatarMaterialized, setModifier, composer)
                val avatarUrl = review.author.avatarUrl
                val name = review.author.displayName
                // A null displayName becomes "". (dirty shl 9) and 0x70000 moves onShowGallery's
                // bits from 0x180 to the sixth argument slot, matching onShowGallery's position in
                // authorAvatar.
                AuthorAvatar.authorAvatar(
                    avatarUrl, name ?: "", null, null, 0L, onShowGallery, composer, (dirty shl 9) and 0x70000, 28
                )
                // This composer.p(true) closes the avatar column, so reviewAuthor is drawn inside
                // the row next to it.
                composer.p(true)
                // dirty and 0xe keeps only review's bits, which is the first-argument slot for
                // reviewAuthor, reviewStatus and reviewPhotos.
                val reviewChanged = dirty and 0xe
                reviewAuthor(review, composer, reviewChanged)
                // Closes the row; reviewStatus, the comment and the photos go into the outer
                // column below it.
                composer.p(true)
                reviewStatus(review, composer, reviewChanged)
                S4_2.b(
                    review.comment, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
                // Shifting dirty right by 3 and masking with 0x70 moves onShowGallery from 0x180
                // to the second slot; for example 256 becomes 32, matching reviewPhotos' parameter
                // order.
                reviewPhotos(review, onShowGallery, composer, reviewChanged or ((dirty shr 3) and 0x70))
                // Closes the outer column opened at the start of the else branch.
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The number 9 is the only value that tells this lambda apart from
                // ratingSummary's, which passes 10.
                scope.d = ReviewRestartLambda(review, modifier, onShowGallery, changed, 9)
            }
        }

        /**
         * Draws the rating overview: a left column with the average, stars and review count, and a
         * right column with one bar for each star value from 5 down to 1.
         */
        @JvmStatic
        fun ratingSummary(route: TrailDetails, reviews: List<Review>, modifier: A0.r_2, composer: n0.p_2, changed: Int) {
            composer.S(-2051021086)
            // The bit 8 of changed decides whether route is checked with composer.h instead of
            // composer.f; either way it yields 4 or 2.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(route) else composer.h(route)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(reviews)) 32 else 16
            }
            // The modifier bits are folded in only inside this test and are not kept in dirty
            // afterwards.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.f(modifier)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.x()
            ) {
                composer.K()
            } else {
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
                val centerVertically = A0.b.w
                val rowPolicy = u0_2.b(S.m_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = A0.a_2.d(rowModifier, composer)
                val nodeFactory = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = Z0.j_2.f
                n0.d_2.U(rowPolicy, setPolicy, composer)
                val setLocals = Z0.j_2.e
                n0.d_2.U(rowLocals, setLocals, composer)
                val setHash = Z0.j_2.g
                if (composer.O || composer.G() != rowHash) {
                    A.a_2.s(rowHash, composer, rowHash, setHash)
                }
                val setModifier = Z0.j_2.d
                n0.d_2.U(rowMaterialized, setModifier, composer)
                val rowScope = x0_2.a
                val companion = A0.o.a
                // The two columns take 0.3f and 0.7f of the row through rowScope.a with true.
                val summaryModifier = rowScope.a(companion, 0.3f, true)
                val centerHorizontally = A0.b.z
                val top = S.m_2.c
                val summaryPolicy = S.y_2.a(top, centerHorizontally, composer, 48)
                val summaryHash = composer.P
                val summaryLocals = composer.m()
                val summaryMaterialized = A0.a_2.d(summaryModifier, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(summaryPolicy, setPolicy, composer)
                n0.d_2.U(summaryLocals, setLocals, composer)
                if (composer.O || composer.G() != summaryHash) {
                    A.a_2.s(summaryHash, composer, summaryHash, setHash)
                }
                n0.d_2.U(summaryMaterialized, setModifier, composer)
                // A null rating prints as 0.0; String.format without a locale uses the default
                // locale, so the decimal separator can be a comma.
                val averageRating = route.rating
                K4.j_2.a(
                    String.format("%.1f", averageRating ?: 0f), null, 0L, null, null, 0L, RouteHelpers.spUnits(12),
                    RouteHelpers.spUnits(48), null, null, null, 0L, null, null, 0, false, 0, 0, null, null, 0f,
                    composer, 14155776, 0, 0, 2096958
                )
                val starRating = route.rating
                // A null rating is passed as 0f to the star display as well.
                Wc.c_2.h(starRating ?: 0f, null, true, composer, 384)
                // The count comes from the reviews list size, not from route, so 1 review shows "1
                // Reviews".
                val countText = "${reviews.size} Reviews"
                val countStyle = (composer.k(n5_2.a) as m5_2).k
                S4_2.b(
                    countText, androidx.compose.foundation.layout.c_2.d(companion, 1f), 0L, 0L, null, null, null, 0L,
                    null, t1.i_2(3), 0L, 0, false, 0, 0, null, countStyle, composer, 48, 0, 65020
                )
                composer.p(true)
                val barsWeight = rowScope.a(companion, 0.7f, true)
                val barHeight = 8f
                // The bars column gets layout.a_2.m with 8f and 2; the same 8f is reused for each
                // bar's height and row spacing.
                val barsModifier = androidx.compose.foundation.layout.a_2.m(barsWeight, barHeight, 0f, 2)
                val barsPolicy = S.y_2.a(top, A0.b.y, composer, 0)
                val barsHash = composer.P
                val barsLocals = composer.m()
                val barsMaterialized = A0.a_2.d(barsModifier, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(barsPolicy, setPolicy, composer)
                n0.d_2.U(barsLocals, setLocals, composer)
                if (composer.O || composer.G() != barsHash) {
                    A.a_2.s(barsHash, composer, barsHash, setHash)
                }
                n0.d_2.U(barsMaterialized, setModifier, composer)
                // Ratings are grouped by their rounded star value; unparsable ones count as 0
                val ratingsByStars = reviews.map { it.rating }.groupBy { rating ->
                    rating?.toFloatOrNull()?.let { Le.c_2.b(it) } ?: 0
                }
                // Key 0 collects reviews with no rating or an unparsable one, plus any rating that
                // Le.c_2.b maps to 0; that count is passed to each bar's fraction.
                val unrated = ratingsByStars[0]?.size ?: 0
                // composer.Q(1416921261) opens a section that the composer.p(false) after the loop
                // closes, enclosing all five bar rows.
                composer.Q(1416921261)
                // Only keys 5 down to 1 are shown, so any bucket outside 0 to 5 appears in no bar.
                for (stars in 5 downTo 1) {
                    val count = ratingsByStars[stars]?.size ?: 0
                    val starRowPolicy = u0_2.b(S.m_2.g(barHeight), centerVertically, composer, 54)
                    val starRowHash = composer.P
                    val starRowLocals = composer.m()
                    val starRowMaterialized = A0.a_2.d(companion, composer)
                    val starRowFactory = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(starRowFactory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(starRowPolicy, Z0.j_2.f, composer)
                    n0.d_2.U(starRowLocals, Z0.j_2.e, composer)
                    val setStarRowHash = Z0.j_2.g
                    if (composer.O || composer.G() != starRowHash) {
                        A.a_2.s(starRowHash, composer, starRowHash, setStarRowHash)
                    }
                    n0.d_2.U(starRowMaterialized, Z0.j_2.d, composer)
                    S4_2.b(
                        stars.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.k(n5_2.a) as m5_2).k, composer, 0, 0, 65534
                    )
                    composer.Q(-120002140)
                    // The fraction lambda is rebuilt when count, unrated or reviews are reported
                    // changed, or nothing is stored yet; otherwise the stored RatingFractionLambda
                    // is reused.
                    val progressInvalid = composer.d(count) or composer.h(reviews) or composer.d(unrated)
                    var progress = composer.G()
                    val empty = n0.l_2.a
                    if (progressInvalid || progress == empty) {
                        progress = RatingFractionLambda(count, unrated, reviews)
                        composer.a0(progress)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val fraction = progress as () -> Float
                    composer.p(false)
                    val barModifier = Wc.f_2.m(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.d(companion, 1f), barHeight
                        ),
                        Y.g_2.a
                    )
                    val colorSchemeLocal = app.ui.graphics.Z_2.a
                    val barColor = (composer.k(colorSchemeLocal) as X_2).a
                    val trackColor = (composer.k(colorSchemeLocal) as X_2).d
                    composer.Q(-119988217)
                    // The stop-indicator lambda is created once per slot and never rebuilt,
                    // because nothing here invalidates it.
                    var stopIndicator = composer.G()
                    if (stopIndicator == empty) {
                        stopIndicator = IndicatorDrawLambda(20)
                        composer.a0(stopIndicator)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val drawStopIndicator = stopIndicator as Function1<Any?, Unit>
                    composer.p(false)
                    // The bar colour comes from field a and the track colour from field d of the
                    // colour scheme read through app.ui.graphics.Z_2.a.
                    F2_2.b(fraction, barModifier, barColor, trackColor, 0, 0f, drawStopIndicator, composer, 1572864)
                    composer.p(true)
                }
                // These three closes end, in order, the section opened before the loop, the bars
                // column and the outer row.
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The 10 here distinguishes this lambda from reviewItem's, which passes 9.
                scope.d = ReviewRestartLambda(route, reviews, modifier, changed, 10)
            }
        }

        /**
         * Same badge as pointsBadge, but the text keeps typography style k unchanged instead of a
         * scaled 14 font size.
         */
        @JvmStatic
        fun statusBadge(text: String, color: Long, modifier: A0.r_2?, composer: n0.p_2, changed: Int) {
            composer.S(-140607141)
            val dirtyText = if ((changed and 6) == 0) changed or (if (composer.f(text)) 4 else 2) else changed
            val dirty = (if ((changed and 0x30) == 0) dirtyText or (if (composer.e(color)) 32 else 16) else dirtyText) or 0x180
            val currentModifier: A0.r_2?
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.K()
                currentModifier = modifier
            } else {
                val companion = A0.o.a
                val badgeModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(Wc.f_2.m(companion, Y.g_2.a(16f)), color, P_2.a), 8f, 4f
                )
                // Typography style k is used as read, without the scaled-size copy pointsBadge
                // makes.
                val style = (composer.k(n5_2.a) as m5_2).k
                S4_2.b(
                    text, badgeModifier, H0.w_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, (dirty and 0xe) or 0x180, 0, 65528
                )
                currentModifier = companion
            }
            val scope = composer.r()
            if (scope != null) {
                // The 1 is the only argument difference from the lambda pointsBadge stores.
                scope.d = BadgeRestartLambda(text, color, currentModifier, changed, 1)
            }
        }

        /**
         * Draws a column of two rows: the status badge with an optional rating, then the logged
         * date with an optional difficulty-accuracy text.
         */
        @JvmStatic
        fun reviewStatus(review: Review, composer: n0.p_2, changed: Int) {
            composer.S(-1579620160)
            // Only review is checked; the result and 3 equals 2 when review took 2 and bit 0 of
            // changed is clear.
            if (((if ((changed and 6) == 0) (if (composer.h(review)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.x()
            ) {
                composer.K()
            } else {
                val spacing = 8f
                val columnArrangement = S.m_2.g(spacing)
                val companion = A0.o.a
                val columnPolicy = S.y_2.a(columnArrangement, A0.b.y, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = A0.a_2.d(companion, composer)
                val nodeFactory = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = Z0.j_2.f
                n0.d_2.U(columnPolicy, setPolicy, composer)
                val setLocals = Z0.j_2.e
                n0.d_2.U(columnLocals, setLocals, composer)
                val setHash = Z0.j_2.g
                if (composer.O || composer.G() != columnHash) {
                    A.a_2.s(columnHash, composer, columnHash, setHash)
                }
                val setModifier = Z0.j_2.d
                n0.d_2.U(columnMaterialized, setModifier, composer)
                val centerVertically = A0.b.w
                // Each row below uses spacing 8f and vertical alignment A0.b.w, and shares the
                // node factory and setters declared for the column.
                val statusRowPolicy = u0_2.b(S.m_2.g(spacing), centerVertically, composer, 54)
                val statusRowHash = composer.P
                val statusRowLocals = composer.m()
                val statusRowMaterialized = A0.a_2.d(companion, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(statusRowPolicy, setPolicy, composer)
                n0.d_2.U(statusRowLocals, setLocals, composer)
                if (composer.O || composer.G() != statusRowHash) {
                    A.a_2.s(statusRowHash, composer, statusRowHash, setHash)
                }
                n0.d_2.U(statusRowMaterialized, setModifier, composer)
                // The badge colour comes from RouteHelpers.statusColor for the same status, and
                // changed 0 leaves every check inside statusBadge to the composer.
                statusBadge("Status: " + review.status.label, RouteHelpers.statusColor(review.status), null, composer, 0)
                var accuracyLabel: String? = null
                // A rating that is null or not numeric skips the rated row entirely, but the
                // enclosing composer.Q and composer.p(false) still run.
                val rating = review.rating?.toFloatOrNull()
                composer.Q(1452056156)
                if (rating != null) {
                    val ratedRowPolicy = u0_2.b(S.m_2.a, centerVertically, composer, 48)
                    val ratedRowHash = composer.P
                    val ratedRowLocals = composer.m()
                    val ratedRowMaterialized = A0.a_2.d(companion, composer)
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(ratedRowPolicy, setPolicy, composer)
                    n0.d_2.U(ratedRowLocals, setLocals, composer)
                    if (composer.O || composer.G() != ratedRowHash) {
                        A.a_2.s(ratedRowHash, composer, ratedRowHash, setHash)
                    }
                    n0.d_2.U(ratedRowMaterialized, setModifier, composer)
                    val ratingPainter = a6.a_2.A(2131231076, 0, composer)
                    val ratingColor = AppColors.ratingTint
                    val filter: ColorFilter
                    // API 29 and later build the filter through H0.p_2.a; older versions build a
                    // PorterDuffColorFilter from P_2.F and P_2.J. Both branches use the same
                    // colour and the value 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = H0.p_2.a.a(ratingColor, 5)
                    } else {
                        val argb = P_2.F(ratingColor)
                        val mode: PorterDuff.Mode = P_2.J(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    Wc.c_2.f(ratingPainter, null, null, null, null, 0f, H0.o(ratingColor, 5, filter), composer, 1572912, 60)
                    // Rounds to a whole number, so 3.6 shows "Rated: 4/5"; the default-locale
                    // formatting used for the average applies here as well.
                    S4_2.b(
                        String.format("Rated: %.0f/5", rating), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.k(n5_2.a) as m5_2).k, composer, 0, 0, 65534
                    )
                    composer.p(true)
                }
                // composer.p(false) closes the section opened by composer.Q(1452056156) and
                // composer.p(true) closes the status row, so the rated row sits beside the badge.
                composer.p(false)
                composer.p(true)
                val loggedRowPolicy = u0_2.b(S.m_2.g(spacing), centerVertically, composer, 54)
                val loggedRowHash = composer.P
                val loggedRowLocals = composer.m()
                val loggedRowMaterialized = A0.a_2.d(companion, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(loggedRowPolicy, setPolicy, composer)
                n0.d_2.U(loggedRowLocals, setLocals, composer)
                if (composer.O || composer.G() != loggedRowHash) {
                    A.a_2.s(loggedRowHash, composer, loggedRowHash, setHash)
                }
                n0.d_2.U(loggedRowMaterialized, setModifier, composer)
                // The date is formatted with DateFormats.reviewDate and placed in the second row,
                // using typography style l.
                val loggedText = "Logged: " + DateFormats.reviewDate.format(review.createdAt)
                val typographyLocal = n5_2.a
                S4_2.b(
                    loggedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as m5_2).l, composer, 0, 0, 65534
                )
                composer.Q(1452085339)
                // The accuracy text is drawn only when difficultyAccuracy is not null, inside the
                // logged row.
                if (review.difficultyAccuracy != null) {
                    // Uppercasing with Locale.ROOT keeps the comparison independent of the device
                    // language, such as a Turkish locale's dotted i.
                    val accuracy = review.difficultyAccuracy!!.uppercase(Locale.ROOT)
                    if (accuracy == DifficultyAccuracy.EASY.value) {
                        accuracyLabel = "Easier"
                    } else if (accuracy == DifficultyAccuracy.CORRECT.value) {
                        accuracyLabel = "Spot On"
                    } else if (accuracy == DifficultyAccuracy.HARD.value) {
                        accuracyLabel = "Harder"
                    }
                    S4_2.b(
                        "Difficulty Accuracy: " + accuracyLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.k(typographyLocal) as m5_2).l, composer, 0, 0, 65534
                    )
                }
                // These close the accuracy section, the logged row and the outer column, in that
                // order.
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The 1 here distinguishes this lambda from reviewAuthor's, which passes 0.
                scope.d = ReviewSectionRestartLambda(review, changed, 1)
            }
        }

        /**
         * Draws a column with the author's name above a row that holds, in order, an Official Crew
         * label, a points badge and one icon button for each social link. Each item is optional.
         */
        @JvmStatic
        fun reviewAuthor(review: Review, composer: n0.p_2, changed: Int) {
            composer.S(1423291384)
            if (((if ((changed and 6) == 0) (if (composer.h(review)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.x()
            ) {
                composer.K()
            } else {
                val companion = A0.o.a
                val columnPolicy = S.y_2.a(S.m_2.c, A0.b.y, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = A0.a_2.d(companion, composer)
                val nodeFactory = Z0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = Z0.j_2.f
                n0.d_2.U(columnPolicy, setPolicy, composer)
                val setLocals = Z0.j_2.e
                n0.d_2.U(columnLocals, setLocals, composer)
                val setHash = Z0.j_2.g
                if (composer.O || composer.G() != columnHash) {
                    A.a_2.s(columnHash, composer, columnHash, setHash)
                }
                val setModifier = Z0.j_2.d
                n0.d_2.U(columnMaterialized, setModifier, composer)
                val name = review.author.displayName
                // A null displayName is drawn as "", keeping the column's first line even when the
                // author has no name.
                S4_2.b(
                    name ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
                val centerVertically = A0.b.w
                val fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1f)
                // The state from Wc.f_2.s(composer) feeds androidx.compose.foundation.f_2, which
                // is applied to the row together with a1.n.i.
                val scrollState = Wc.f_2.s(composer)
                val scrollModifier = A0.a_2.b(
                    fillWidth, a1.n.i, androidx.compose.foundation.f_2(scrollState, false, null, true, false)
                )
                val gap = 4f
                val rowPolicy = u0_2.b(S.m_2.g(gap), centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = A0.a_2.d(scrollModifier, composer)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(rowPolicy, setPolicy, composer)
                n0.d_2.U(rowLocals, setLocals, composer)
                if (composer.O || composer.G() != rowHash) {
                    A.a_2.s(rowHash, composer, rowHash, setHash)
                }
                n0.d_2.U(rowMaterialized, setModifier, composer)
                composer.Q(-492383457)
                // The label and the 4f spacer after it appear only for official authors, enclosed
                // by composer.Q(-492383457) and its composer.p(false).
                if (review.author.isOfficial) {
                    val officialStyle = (composer.k(n5_2.a) as m5_2).o
                    S4_2.b(
                        "Official Crew", null, 0L, 0L, null, n1.x_2.u, null, 0L, null, t1.i_2(3), 0L, 0, false, 0, 0,
                        null, officialStyle, composer, 196614, 0, 64990
                    )
                    S.e_2.b(androidx.compose.foundation.layout.c_2.q(companion, gap), composer)
                }
                composer.p(false)
                val stats = review.author.stats
                val points: Int? = stats?.points
                composer.Q(-492370390)
                // The colour is chosen by inclusive thresholds: 5000 gives PointsColors.low, 5001
                // through 10000 give medium, and 10001 or more give high.
                if (points != null) {
                    val pointsText = points.toString()
                    pointsBadge(
                        pointsText,
                        if (points <= 5000) PointsColors.low else if (points <= 10000) PointsColors.medium else PointsColors.high,
                        null,
                        composer,
                        0
                    )
                }
                composer.p(false)
                // The links are always in the order Facebook, Instagram, YouTube; null handles
                // drop out through createSocialLink returning null.
                val links = listOfNotNull(
                    createSocialLink(SocialNetwork.FACEBOOK, review.author.facebook),
                    createSocialLink(SocialNetwork.INSTAGRAM, review.author.instagram),
                    createSocialLink(SocialNetwork.YOUTUBE, review.author.youtube)
                )
                // The context is read once from the composition local and captured by every link's
                // click action.
                val context = composer.k(AndroidCompositionLocals_androidKt.b_2) as Context
                composer.Q(-492354790)
                for (link in links) {
                    composer.Q(-492354044)
                    // Each link's stored click action is rebuilt when composer.h(context) or
                    // composer.f(link) reports a change, or when its slot is empty.
                    val invalid = composer.h(context) or composer.f(link)
                    var openLink = composer.G()
                    if (invalid || openLink == n0.l_2.a) {
                        openLink = OpenLinkAction(7, context, link)
                        composer.a0(openLink)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = openLink as () -> Unit
                    composer.p(false)
                    // The icon content comes from v0.b.c wrapping SocialIconContent(link, 2), and
                    // onClick runs the stored OpenLinkAction.
                    j1_2.g(
                        onClick, null, false, null, null, v0.b.c(609377407, composer, SocialIconContent(link, 2)),
                        composer, 196608, 30
                    )
                }
                // Closes the section around the link loop, then the row, then the column.
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The 0 here distinguishes this lambda from reviewStatus's, which passes 1.
                scope.d = ReviewSectionRestartLambda(review, changed, 0)
            }
        }

        /**
         * Places content inside a node using the measure policy from d0.I_2.a and the passed
         * modifier.
         */
        @JvmStatic
        fun contentBox(modifier: A0.r_2, content: v0.a_2, composer: n0.p_2, changed: Int) {
            composer.S(-2105228848)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(content)) 32 else 16
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                val measurePolicy = d0.I_2.a
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = A0.a_2.d(modifier, composer)
                val nodeFactory = Z0.j_2.b
                // The shifts and masks reduce to content's bits: for dirty 36 (modifier 4, content
                // 32), (36 shr 3) and 0xe is 4, which the call below extracts again after the shl
                // 6.
                val contentFlags =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                n0.d_2.U(boxLocals, Z0.j_2.e, composer)
                val setHash = Z0.j_2.g
                if (composer.O || composer.G() != boxHash) {
                    A.a_2.s(boxHash, composer, boxHash, setHash)
                }
                n0.d_2.U(boxMaterialized, Z0.j_2.d, composer)
                Na.E_2.s((contentFlags shr 6) and 0xe, composer, content, true)
            }
            val scope = composer.r()
            if (scope != null) {
                // y0_2 gets changed as received along with modifier and content.
                scope.d = y0_2(modifier, content, changed, 1)
            }
        }

        /**
         * Compares length elements starting at offset with other using equals, after first
         * checking that length equals other.size. Mismatched sizes return false without reading
         * the array, while an offset plus length past the array end throws.
         */
        @JvmStatic
        fun subarrayContentEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            val size = other.size
            if (length == size) {
                for (i in 0 until length) {
                    if (array[offset + i] != other[i]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Prints length elements from offset in brackets, separated by ", ", so length 0 gives
         * "[]".
         */
        @JvmStatic
        fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: kotlin.collections.k_2): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val item = array[offset + i]
                // The identity check keeps a collection holding itself from recursing forever; for
                // example ["a", self] prints "[a, (this Collection)]".
                if (item === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun buildCanceledKey(resultOriginType: kotlin.jvm.internal.i_2, resultNavType: za.e_2): String =
            "compose-destinations@" + resultOriginType.e() + "@" + K_2.a(resultNavType.javaClass).e() + "@canceled"

        /**
         * Reads the charset parameter through contentType.s; a missing parameter also gives null.
         */
        @JvmStatic
        fun charsetOf(contentType: fe.f_2): Charset? {
            val name = contentType.s("charset")
            var charset: Charset? = null
            if (name != null) {
                try {
                    charset = Charset.forName(name)
                } catch (e: IllegalArgumentException) {
                    // An unknown or malformed charset name yields null
                }
            }
            return charset
        }

        /**
         * Rebuilds a J4.a_2 from JSON. Required keys are read with get calls, which throw
         * JSONException when missing, while expired_permissions, data_access_expiration_time and
         * graph_domain are optional.
         */
        @JvmStatic
        fun parseAccessToken(jsonObject: JSONObject): J4.a_2 {
            val version = jsonObject.getInt("version")
            // Only versions above 1 are refused; 1 and anything lower, including 0, are parsed
            // with the same layout.
            if (version > 1) {
                throw J4.t_2("Unknown AccessToken serialization format.")
            }
            val token = jsonObject.getString("token")
            val expiresMilliseconds = jsonObject.getLong("expires_at")
            val expires = Date(expiresMilliseconds)
            val permissionsArray =
                jsonObject.getJSONArray("permissions")
            val declinedPermissionsArray =
                jsonObject.getJSONArray("declined_permissions")

            // optJSONArray returns null when the key is absent, which becomes an empty list below.
            val expiredPermissionsArray =
                jsonObject.optJSONArray("expired_permissions")
            val lastRefreshMilliseconds =
                jsonObject.getLong("last_refresh")
            val lastRefresh = Date(lastRefreshMilliseconds)
            val sourceStr = jsonObject.getString("source")
            // valueOf throws IllegalArgumentException when source names no J4.h_2 constant.
            val source = J4.h_2.valueOf(sourceStr)
            val applicationId = jsonObject.getString("application_id")
            val userId = jsonObject.getString("user_id")
            // A missing value defaults to 0L, giving Date(0), the epoch, rather than null.
            val dataAccessExpirationTimeMilliseconds =
                jsonObject.optLong("data_access_expiration_time", 0L)
            val dataAccessExpirationTime = Date(dataAccessExpirationTimeMilliseconds)
            // optString with a null fallback leaves graphDomain null when the key is absent.
            val graphDomain =
                jsonObject.optString("graph_domain", null)
            val permissions = a5.M_2.G(permissionsArray)
            val declinedPermissions =
                a5.M_2.G(declinedPermissionsArray)
            val expiredPermissions: List<String?>
            if (expiredPermissionsArray == null) {
                expiredPermissions = ArrayList()
            } else {
                expiredPermissions =
                    a5.M_2.G(expiredPermissionsArray)
            }
            // The constructor order differs from the read order: applicationId and userId come
            // right after token, and source comes before the three dates.
            return J4.a_2(
                token,
                applicationId,
                userId,
                permissions,
                declinedPermissions,
                expiredPermissions,
                source,
                expires,
                lastRefresh,
                dataAccessExpirationTime,
                graphDomain
            )
        }

        /**
         * Same shape as emitSingle, but delivers the one-element list through emitNext.
         */
        @JvmStatic
        suspend fun emitNextSingle(emitter: ValueEmitter, value: Any?): Boolean {
            emitter.emitNext(listOf(value))
            return true
        }

        /**
         * Chooses one serializer shared by all elements of collection. Null elements are skipped
         * during lookup and only make the result nullable, and an empty or all-null collection
         * falls back to tf.r0_2.a.
         */
        @JvmStatic
        fun createCollectionSerializer(collection: Collection<*>, module: ma.b): pf.a_2<*> {
            val serializers = collection
                .filterNotNull()
                .map { serializerOf(it, module) }

            // Serializers are counted as the same when their descriptor.b() values match, so two
            // instances with one descriptor value count once.
            val distinctSerializers = serializers
                .distinctBy { it.descriptor.b() }

            // More than one distinct value makes check throw IllegalStateException with the listed
            // descriptor values; for example listOf(1, "a") fails here.
            check(distinctSerializers.size <= 1) {
                "Serializing collections of different element types is not yet supported. " +
                        "Selected serializers: ${distinctSerializers.map { it.descriptor.b() }}"
            }

            // singleOrNull is null only when no non-null element produced a serializer, because
            // the check above rules out two or more.
            val selected = distinctSerializers.singleOrNull() ?: run {
                consumeUnit(N_2.a)
                tf.r0_2.a
            }

            // Example: listOf("a", null) keeps the serializer for "a" and wraps it with
            // makeNullable, unless its descriptor.g() is already true.
            return when {
                selected.descriptor.g() -> selected

                // check if we have a null value at runtime
                collection.any { it == null } -> makeNullable(selected)
                else -> selected
            }
        }

        /**
         * Returns the restrictions joined by ";" only when every entry is null, empty,
         * "unrestricted" or "curb"; any other value gives null, as does a null or empty list.
         */
        @JvmStatic
        fun joinRestrictions(accessRestrictions: List<String?>?): String? {
            return when {
                accessRestrictions.isNullOrEmpty() -> null
                // Nulls keep their positions as empty segments: ["curb", null] gives "curb;".
                accessRestrictions.all { it == null || it == "unrestricted" || it == "curb" || it.isEmpty() } -> joinWithSeparator(
                    ";", accessRestrictions, false)
                else -> null
            }

        }

        /**
         * Each bearing is two angles in the range 0 to 360, inclusive at both ends. Pairs are
         * written as "a,b" and joined by ";"; a null pair, or one with a null member, becomes an
         * empty segment.
         */
        @JvmStatic
        fun encodeBearings(bearings: ArrayList<List<Double?>?>?): String? {
            if (bearings.isNullOrEmpty()) {
                return null
            }
            val stringBearings = ArrayList<String?>()
            for (bearing in bearings) {
                if (bearing == null) {
                    stringBearings.add(null)
                } else {
                    // A pair of any size other than two throws, even if its values are null.
                    if (bearing.size != 2) {
                        throw RuntimeException("Bearing size should be 2.")
                    }
                    val val0 = bearing[0]
                    val val1 = bearing[1]
                    if (val0 != null && val1 != null) {
                        // Both ends are inclusive, so 0 and 360 pass while 360.5 throws; NaN fails
                        // every comparison and also passes.
                        if (val0 < 0 || val0 > 360 || val1 < 0 || val1 > 360) {
                            throw RuntimeException("Angle and tolerance have to be from 0 to 360.")
                        }
                        // [[90.0, 45.0], null] encodes as "90,45;" because formatDouble drops the
                        // trailing zero.
                        stringBearings.add(String.format(Locale.US,
                            "%s,%s",
                            formatDouble(val0),
                            formatDouble(val1)
                        ))
                    } else {
                        stringBearings.add(null)
                    }
                }
            }

            return joinWithSeparator(";", stringBearings, false)
        }

        /**
         * Writes up to six decimal places with a dot separator regardless of the device locale.
         * DecimalFormat rounds half-even by default, so 12.3456789 gives "12.345679" and 1.0 gives
         * "1"; a new formatter is built on every call.
         */
        @JvmStatic
        fun formatDouble(d: Double): String {
            return DecimalFormat(
                "0.######",
                DecimalFormatSymbols(Locale.US)
            ).format(d).toString()
        }

        /**
         * Writes each point as longitude then latitude, for example "-122.4194,37.7749", joined by
         * ";". An empty list yields null through joinWithSeparator.
         */
        @JvmStatic
        fun encodeCoordinates(coordinates: ArrayList<Point>): String? {
            val stringCoordinates = ArrayList<String?>()
            for (point in coordinates) {
                stringCoordinates.add(
                    String.format(Locale.US, "%s,%s",
                        formatDouble(point.longitude()),
                        formatDouble(point.latitude())
                    )
                )
            }
            return joinWithSeparator(";", stringCoordinates, false)
        }

        /**
         * Like encodeCoordinates, but accepts a null or empty list by returning null early, and
         * writes a null point as an empty segment: [p, null] gives "lon,lat;".
         */
        @JvmStatic
        fun encodeNullableCoordinates(coordinates: ArrayList<Point?>?): String? {
            if (coordinates.isNullOrEmpty()) {
                return null
            }
            val stringCoordinates = ArrayList<String?>()
            for (point in coordinates) {
                if (point == null) {
                    stringCoordinates.add(null)
                    continue
                }
                stringCoordinates.add(
                    String.format(Locale.US, "%s,%s",
                        formatDouble(point.longitude()),
                        formatDouble(point.latitude())
                    )
                )
            }
            return joinWithSeparator(";", stringCoordinates, false)
        }

        /**
         * Writes each limit with formatDouble, POSITIVE_INFINITY as "unlimited" and null as an
         * empty segment; for example [5.5, null, +infinity] gives "5.5;;unlimited".
         */
        @JvmStatic
        fun encodeLimits(limits: ArrayList<Double?>?): String? {
            if (limits == null || limits.size == 0) {
                return null
            }
            val stringLimits = ArrayList<String?>()
            for (limit in limits) {
                if (limit == null) {
                    stringLimits.add(null)
                } else if (Double.POSITIVE_INFINITY == limit) {
                    stringLimits.add("unlimited")
                } else {
                    stringLimits.add(
                        String.format(
                            Locale.US, "%s", formatDouble(limit)))
                }
            }
            return joinWithSeparator(";", stringLimits, false)
        }
    }
}
