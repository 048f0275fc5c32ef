/*
 * Collects static helpers in a companion object: Play services listener holders and a
 * billing-bundle check, view binding and bitmap sizing, query-string parsing, bit-packed float
 * pairs, byte-channel reads, and Compose sheets and a waypoint photo gallery. Packed values keep
 * the first float's raw bits in the high 32 bits and the second float's bits in the low 32 bits;
 * packFloats, lerpPacked and the scaling helpers all use that layout. Query parsing runs from
 * parseQueryString through parseQueryPair to findTrimmedStart and findTrimmedEnd. The channel
 * readers loop until channel.e() returns true, take bytes from channel.c() and call channel.d(1)
 * between takes. WaypointsSheet, WaypointCard and galleryPhotosOf share one photo order, so a grid
 * index maps to the same gallery entry.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import G0.*
import fe.*
import app.gallery.PhotoComparator
import app.trail.TrailDetails
import app.trail.Waypoint
import app.ui2.GalleryPhoto
import com.google.android.gms.internal.play_billing.zzb
import io.ktor.utils.io.*
import mf.*
import java.io.EOFException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlinx.coroutines.launch

abstract class ComposeAndIoHelpers {

    /**
     * Subclasses supply reading and writing of a Float on an N6.l_2 target; nothing in the
     * companion calls either abstract method.
     */
    abstract fun getValue(target: N6.l_2): Float

    abstract fun setValue(target: N6.l_2, value: Float)

    companion object {
        // The label depends on details.count alone: only a count equal to 0 yields "No reviews",
        // and any other value formats rating and count, so rating 4.5 with count 12 gives "4.5/5
        // (12 reviews)".
        @JvmStatic
        fun formatRatingLabel(details: TrailDetails): String {
            val count = details.count
            return if (count == null || count != 0) "${details.rating}/5 (${details.count} reviews)" else "No reviews"
        }

        // Hands the name, the configuration factory and the body straight to the Ud.c_2
        // constructor without calling either lambda.
        @JvmStatic
        fun createPlugin(name: String, createConfiguration: () -> Any, body: (Any) -> Unit): Ud.c_2 {
            return Ud.c_2(name, createConfiguration, body)
        }

        // Listener and executor each go through K_2.k with a "must not be null" message before
        // construction; listenerType is passed on without such a call, unlike in
        // createListenerHolder.
        @JvmStatic
        fun createExecutorListenerHolder(listener: Any, listenerType: String, executor: Executor): com.google.android.gms.common.api.internal.p_2 {
            com.google.android.gms.common.internal.K_2.k(listener, "Listener must not be null")
            com.google.android.gms.common.internal.K_2.k(executor, "Executor must not be null")
            return com.google.android.gms.common.api.internal.p_2(listener, listenerType, executor)
        }

        // Here the listener goes through K_2.k while listenerType goes through K_2.g with a "must
        // not be empty" message, and then both go to the n constructor.
        @JvmStatic
        fun createListenerRegistration(listener: Any, listenerType: String): com.google.android.gms.common.api.internal.n {
            com.google.android.gms.common.internal.K_2.k(listener, "Listener must not be null")
            com.google.android.gms.common.internal.K_2.g(listenerType, "Listener type must not be empty")
            return com.google.android.gms.common.api.internal.n(listener, listenerType)
        }

        // All three arguments pass through K_2.k first; the p_2 constructor here takes looper
        // first, whereas createExecutorListenerHolder passes listener first and executor last.
        @JvmStatic
        fun createListenerHolder(looper: Looper, listener: Any, listenerType: String): com.google.android.gms.common.api.internal.p_2 {
            com.google.android.gms.common.internal.K_2.k(listener, "Listener must not be null")
            com.google.android.gms.common.internal.K_2.k(looper, "Looper must not be null")
            com.google.android.gms.common.internal.K_2.k(listenerType, "Listener type must not be null")
            return com.google.android.gms.common.api.internal.p_2(looper, listener, listenerType)
        }

        // Checks run in a fixed order and the first failure returns, each with its own number: 54
        // for a null bundle, 23 for a nonzero response code, 55 for a missing key, and 56 to 58
        // for a null item, data or signature list. Only the response-code failure returns the
        // result built from the bundle; the others return P_2.h. The lists are read only to test
        // them for null, so none of their contents reach the returned T_2.
        @JvmStatic
        fun parseOwnedItemsResult(bundle: Bundle?, operation: String): C4.T_2 {
            val errorResult = C4.P_2.h
            if (bundle == null) {
                zzb.zzk("BillingClient", "$operation got null owned items list")
                return C4.T_2(errorResult, 54, 0)
            }
            val responseCode = zzb.zzb(bundle, "BillingClient")
            val debugMessage = zzb.zzg(bundle, "BillingClient")
            val builder = C4.k_2.a()
            builder.b = responseCode
            builder.c = debugMessage
            val billingResult = builder.a()

            if (responseCode != 0) {
                zzb.zzk("BillingClient", "$operation failed. Response code: $responseCode")
                return C4.T_2(billingResult, 23, 0)
            }

            // Key presence is tested before the lists are read, so a key that is present but maps
            // to null is told apart from a missing key by the 56 to 58 branches.
            if (!bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") || !bundle.containsKey("INAPP_PURCHASE_DATA_LIST") || !bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                zzb.zzk("BillingClient", "Bundle returned from $operation doesn't contain required fields.")
                return C4.T_2(errorResult, 55, 0)
            }

            val stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
            val stringArrayList2 = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
            val stringArrayList3 = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")

            if (stringArrayList == null) {
                zzb.zzk("BillingClient", "Bundle returned from $operation contains null SKUs list.")
                return C4.T_2(errorResult, 56, 0)
            }
            if (stringArrayList2 == null) {
                zzb.zzk("BillingClient", "Bundle returned from $operation contains null purchases list.")
                return C4.T_2(errorResult, 57, 0)
            }
            if (stringArrayList3 == null) {
                zzb.zzk("BillingClient", "Bundle returned from $operation contains null signatures list.")
                return C4.T_2(errorResult, 58, 0)
            }
            return C4.T_2(C4.P_2.i, 1, 0)
        }

        // Explicit text wins, and m4.b.d builds a fallback from host, folderRes and resources only
        // when text is null. A non-null result makes both the view and its parent VISIBLE, while a
        // null result hides only the view and leaves the parent as it was.
        @JvmStatic
        fun bindTextOrHide(
            host: e4.c_2,
            textView: TextView,
            folderRes: Int?,
            text: CharSequence?,
            resources: Int = 0,
            typeface: Typeface?,
            textSize: Int? = null
        ) {
            val charSequence = text ?: m4.b.d(host, folderRes, resources, 8)
            if (charSequence != null) {
                (textView.parent as View).visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.setText(charSequence)
                // A null typeface leaves whatever typeface the view already has.
                typeface?.let { textView.typeface = it }
                m4.b.b(textView, host.x, textSize)
            } else {
                textView.visibility = View.GONE
            }
        }

        // Ordinal 0 takes the larger ratio, so the source covers the destination; ordinal 1 takes
        // the smaller, so it fits inside. For a 200x100 source into 100x100, sx is 0.5 and sy is
        // 1.0, giving 1.0 or 0.5. Any other ordinal throws NoWhenBranchMatchedException. A zero
        // source side makes its ratio infinite or NaN through double division.
        @JvmStatic
        fun computeScaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: a4.g_2): Double {
            val sx = dstWidth.toDouble() / srcWidth
            val sy = dstHeight.toDouble() / srcHeight
            return when (scale.ordinal) {
                0 -> Math.max(sx, sy)
                1 -> Math.min(sx, sy)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // The SDK test comes first, so Bitmap.Config.HARDWARE, which was added in API 26, is
            // compared only on devices that have it.
            return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
        }

        // Splits on '&' and, within each pair, on the first '=' only, then hands raw substrings to
        // parseQueryPair with decode false, so fe.c_2.d is never used on this path. For
        // "a=1&b&c=x=y" the builder gets a with "1", b with an empty value list, and c with "x=y".
        // An empty string returns fe.i_2.c without building anything.
        @JvmStatic
        fun parseQueryString(query: String): fe.y_2 {
            if (query.lastIndex < 0) {
                return fe.i_2.c
            }

            val queryBuilder = UiHelpers.newParametersBuilder()
            val lastIndex = query.lastIndex
            // startNameIndex marks where the current pair begins, and endNameIndex holds the
            // pair's first '=' or -1 when none has been seen yet; both reset after each '&'.
            var startNameIndex = 0
            var endNameIndex = -1
            var paramsCount = 0

            // At most 1000 parameters are parsed
            for (currentIndex in 0..lastIndex) {
                if (paramsCount == 1000) {
                    break
                }

                val char = query[currentIndex]
                when (char) {
                    '&' -> {
                        parseQueryPair(queryBuilder, query, startNameIndex, endNameIndex, currentIndex, false)
                        startNameIndex = currentIndex + 1
                        endNameIndex = -1
                        paramsCount++
                    }

                    '=' -> {
                        // Only the first '=' of a pair is recorded; any later '=' stays inside the
                        // value.
                        if (endNameIndex == -1) endNameIndex = currentIndex
                    }
                }
            }

            // The trailing pair after the last '&' is emitted only when the cap was not hit, so on
            // reaching the cap everything after the thousandth '&' is dropped. A string ending in
            // '&' yields an empty range here, which parseQueryPair ignores.
            if (paramsCount != 1000) {
                parseQueryPair(queryBuilder, query, startNameIndex, endNameIndex, query.length, false)
            }
            return fe.B_2(queryBuilder.b_2)
        }

        // Throws IllegalStateException for any encoder that is not a uf.r_2 and returns nothing,
        // so callers must cast the encoder themselves after the check.
        @JvmStatic
        fun requireJsonEncoder(encoder: sf.d_2) {
            if (encoder !is uf.r_2) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                            "Expected Encoder to be JsonEncoder, got ${encoder::class}"
                )
            }
        }

        // Drains the whole channel through readAllPacket, so a cause stored in the channel is
        // thrown before any conversion. The packet's c field, narrowed to Int, is passed as the
        // size to mf.j_2.d.
        @JvmStatic
        suspend fun readAllBytesSerializable(channel: io.ktor.utils.io.n): Serializable {
            val packet = readAllPacket(channel)
            val size = packet.c.toInt()
            return mf.j_2.d(packet, size)
        }

        // Walks back from the exclusive end over whitespace but never below start; for "  ab  "
        // with start 0 and end 6 it returns 4.
        @JvmStatic
        fun findTrimmedEnd(start: Int, end: Int, s: String): Int {
            var index = end
            while (index > start && s[index - 1].isWhitespace()) {
                index--
            }
            return index
        }

        // Walks forward over whitespace but never past end, so the same "  ab  " gives 2. An
        // all-whitespace range returns end, which makes the paired findTrimmedEnd call return that
        // same index and leaves the range empty.
        @JvmStatic
        fun findTrimmedStart(start: Int, end: Int, s: String): Int {
            var index = start
            while (index < end && s[index].isWhitespace()) {
                index++
            }
            return index
        }

        // Multiplies the halves read by G0.c_2.f and G0.c_2.g by X0.e0.b and X0.e0.c of scale, and
        // repacks them with packFloats so the first product lands in the high 32 bits.
        // divideSizePacked pairs the same factors with division, so it reverses this step up to
        // float rounding.
        @JvmStatic
        fun toPixels(offset: Long, scale: Long): Long {
            return packFloats(
                G0.c_2.f(offset) * X0.e0.b(scale),
                G0.c_2.g(offset) * X0.e0.c(scale)
            )
        }

        // The divisor comes from zoom.a() and is read as a packed pair in the layout that
        // divideSizePacked expects.
        @JvmStatic
        fun divideByZoom(offset: Long, zoom: xf.b): Long {
            return divideSizePacked(offset, zoom.a())
        }

        // The steps run as toPixels, then G0.c_2.j against pivot, then the caller's action on a
        // wrapped G0.c_2, then G0.c_2.i against pivot, then divideSizePacked. The first and last
        // steps use the same scale, so the action sees scaled values while the result comes back
        // divided by that scale again.
        @JvmStatic
        fun transformAroundZoom(offset: Long, scale: Long, pivot: Long, action: (G0.c_2) -> G0.c_2): Long {
            val scaledPixels = G0.c_2.j(toPixels(offset, scale), pivot)
            val transformedPixels = action(G0.c_2(scaledPixels))
            val result = G0.c_2.i(transformedPixels.a, pivot)
            return divideSizePacked(result, scale)
        }

        // This is float division, so a zero factor gives an infinite or NaN half instead of
        // throwing.
        @JvmStatic
        fun divideSizePacked(offset: Long, scale: Long): Long {
            return packFloats(
                G0.c_2.f(offset) / X0.e0.b(scale),
                G0.c_2.g(offset) / X0.e0.c(scale)
            )
        }

        // Reads the c count through channel.c().a() and narrows it with toInt, which keeps only
        // the low 32 bits.
        @JvmStatic
        fun availableByteCount(channel: io.ktor.utils.io.n): Int {
            return channel.c().a().c.toInt()
        }

        // Each pass takes the smaller of what is left of limit and f9.b.u of the current buffer,
        // hands that count to p together with writer.k(), and calls h() on the writer. If u gave 4
        // on every pass, a limit of 10 would take 4, then 4, then 2 and return 10. The loop stops
        // early once channel.e() is true. destination must be an io.ktor.utils.io.k_2, or the cast
        // throws.
        @JvmStatic
        suspend fun copyToLimited(channel: io.ktor.utils.io.n, destination: io.ktor.utils.io.w_2, limit: Long): Long {
            var remaining = limit
            try {
                while (!channel.e() && remaining > 0L) {
                    if (channel.c().z()) {
                        channel.d(1)
                    }
                    val count = Math.min(remaining, f9.b.u(channel.c()))
                    val writer = destination as io.ktor.utils.io.k_2
                    channel.c().p(writer.k(), count)
                    remaining -= count
                    writer.h()
                }
            } catch (cause: Throwable) {
                // A failure is passed to the source through channel.a and to the destination
                // through z_2.a before it is rethrown; the finally block calls h() on the writer
                // whether or not the loop completed.
                channel.a(cause)
                io.ktor.utils.io.z_2.a(destination, cause)
                throw cause
            } finally {
                (destination as io.ktor.utils.io.k_2).h()
            }
            // The result counts what was taken against limit, so it equals limit only when the
            // budget ran out before the channel did.
            return limit - remaining
        }

        // With nameEnd at -1, the whole trimmed range becomes a name with an empty value list
        // through builder.n. Otherwise the trimmed name before nameEnd and the trimmed value after
        // it go to builder.t. A pair whose trimmed name is empty, such as "=5" or "  ", adds
        // nothing, while "k=" adds k with an empty string value.
        @JvmStatic
        fun parseQueryPair(builder: fe.A_2, s: String, start: Int, nameEnd: Int, end: Int, decode: Boolean) {
            if (nameEnd == -1) {
                val nameStart = findTrimmedStart(start, end, s)
                val trimmedEnd = findTrimmedEnd(nameStart, end, s)
                if (trimmedEnd > nameStart) {
                    builder.n(
                        if (decode) {
                            fe.c_2.d(s, nameStart, trimmedEnd, false, 12)
                        } else {
                            s.substring(nameStart, trimmedEnd)
                        },
                        emptyList<String>()
                    )
                }
                return
            }

            val nameStart = findTrimmedStart(start, nameEnd, s)
            val trimmedNameEnd = findTrimmedEnd(nameStart, nameEnd, s)
            if (trimmedNameEnd > nameStart) {
                val decodedName = if (decode) {
                    fe.c_2.d(s, nameStart, trimmedNameEnd, false, 12)
                } else {
                    s.substring(nameStart, trimmedNameEnd)
                }

                val valueStart = findTrimmedStart(nameEnd + 1, end, s)
                val valueEnd = findTrimmedEnd(valueStart, end, s)
                // When decoding, the value call passes true and 8 to fe.c_2.d, where the name
                // calls pass false and 12; the non-decoding branches use plain substrings.
                builder.t(decodedName, if (decode) {
                    fe.c_2.d(s, valueStart, valueEnd, true, 8)
                } else {
                    s.substring(valueStart, valueEnd)
                })
            }
        }

        // Unlike requireJsonEncoder, this returns the decoder already cast to uf.l_2, so callers
        // can use the result directly.
        @JvmStatic
        fun requireJsonDecoder(decoder: sf.c_2): uf.l_2 {
            return decoder as? uf.l_2
                ?: throw IllegalStateException(
                    "This serializer can be used only with Json format." +
                            "Expected Decoder to be JsonDecoder, got ${decoder::class}"
                )
        }

        // The mask clears the top bit of each 32-bit half before comparing with the fixed
        // sentinel, so the sentinel matches whatever those two bits hold; isUnspecifiedPacked
        // returns the exact negation.
        @JvmStatic
        fun isSpecifiedPacked(l: Long): Boolean {
            val sign = l and 0x7fffffff7fffffffL
            return sign != 9205357640488583168L
        }

        @JvmStatic
        fun isUnspecifiedPacked(l: Long): Boolean {
            return (l and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        // check() throws IllegalStateException for a recycled bitmap. If allocationByteCount
        // throws, the estimate multiplies a per-pixel byte count by width times height: a 100x50
        // RGB_565 bitmap gives 2 * 5000 = 10000, and configs that are not listed fall back to 4
        // bytes.
        @JvmStatic
        fun getBitmapByteSize(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }

            try {
                return bitmap.allocationByteCount
            } catch (e: Exception) {
                // Estimate from the dimensions and the bytes per pixel of the config
            }

            // The RGBA_F16 comparison sits behind the SDK check because that config exists only
            // from API 26.
            val size = when (val config = bitmap.config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8 else 4
            }
            return size * (bitmap.height * bitmap.width)
        }

        // Compares the raw value with the sentinel without the sign mask that isSpecifiedPacked
        // uses, and also requires G0.f_2.e(l) to be false.
        @JvmStatic
        fun isSpecifiedOffset(l: Long): Boolean {
            return l != 9205357640488583168L && !G0.f_2.e(l)
        }

        // Splits both packed values into high and low floats, hands each coordinate pair and
        // fraction to D3.d_2.D, and repacks the results in the packFloats layout. The high half
        // needs no mask, because shl 32 discards the sign-extended bits.
        @JvmStatic
        fun lerpPacked(fraction: Float, start: Long, stop: Long): Long {
            val x = D3.d_2.D(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
            val y = D3.d_2.D(
                Float.fromBits((start and 4294967295L).toInt()),
                Float.fromBits((stop and 4294967295L).toInt()),
                fraction
            )
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
        }

        // Masking each value to 32 bits keeps the sign extension of a negative second float out of
        // the high half; packFloats(1f, 2f) is 0x3F80000040000000.
        @JvmStatic
        fun packFloats(f: Float, f2: Float): Long {
            return ((java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L) shl 32) or
                    (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L)
        }

        @JvmStatic
        fun maxDimensionPacked(scale: Long): Float {
            return Math.max(X0.e0.b(scale), X0.e0.c(scale))
        }

        @JvmStatic
        fun toPackedDpSize(size: Long): Long {
            return Wc.f_2.e(
                Le.c_2.b(G0.f_2.d(size)),
                Le.c_2.b(G0.f_2.b(size))
            )
        }

        // 0x7f800000 selects a float's exponent bits, so after the xor a half is zero exactly when
        // its exponent is all ones, meaning infinite or NaN. Subtracting 0x100000001 borrows into
        // the top bit of a half only when that half was zero, and ANDing with the inverted value
        // and both top bits keeps that bit. The result is true only when both floats are finite,
        // so packing 1f with positive infinity gives false.
        @JvmStatic
        fun isFinitePacked(l: Long): Boolean {
            val masked = (l and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            return (masked.inv() and (masked - 4294967297L) and -0x7fffffff80000000L) == 0L
        }

        // Returns -1 when channel.e() is true either before or after the single d(1) call, and
        // turns a -1 from D into 0, so -1 from here means only end of channel. The third argument
        // given to D is the end index offset + length, not the length.
        @JvmStatic
        suspend fun readAvailable(channel: io.ktor.utils.io.n, buffer: ByteArray, offset: Int, length: Int): Int {
            if (channel.e()) {
                return -1
            }
            if (channel.c().z()) {
                channel.d(1)
            }
            if (channel.e()) {
                return -1
            }
            val read = channel.c().D(buffer, offset, length + offset)
            return if (read == -1) 0 else read
        }

        // Loops until packet.c reaches count. When f9.b.u exceeds what is still missing, only the
        // missing part goes through p; otherwise w takes the whole buffer. With count 10 and u
        // giving 6 on each pass, the first pass uses w for 6 and the second uses p for 4. If
        // channel.e() ends the loop first, an EOFException reports the required and available
        // counts.
        @JvmStatic
        suspend fun readExactPacket(channel: io.ktor.utils.io.n, count: Int): mf.a_2 {
            val packet = mf.a_2()
            while (packet.c < count) {
                if (channel.c().z()) {
                    channel.d(1)
                }
                if (channel.e()) break
                val available = f9.b.u(channel.c())
                val missing = count - packet.c
                if (available > missing) {
                    channel.c().p(packet, missing)
                } else {
                    channel.c().w(packet)
                }
            }
            if (packet.c < count) {
                throw EOFException("Not enough data available, required $count bytes but only ${packet.c} available")
            }
            return packet
        }

        // When remaining is at least f9.b.u, w moves the buffer into the packet and next keeps the
        // rest of the budget. Otherwise p takes exactly remaining and next stays 0, which ends the
        // loop. With limit 10 and u at 4, the passes take 4, then 4, then 2. d(1) runs after every
        // pass, including the last.
        @JvmStatic
        suspend fun readPacketAtMost(channel: io.ktor.utils.io.n, limit: Long): mf.a_2 {
            val packet = mf.a_2()
            var remaining = limit

            while (!channel.e()) {
                var next = 0L
                if (remaining <= 0L) break

                if (remaining >= f9.b.u(channel.c())) {
                    next = remaining - f9.b.u(channel.c())
                    channel.c().w(packet)
                } else {
                    channel.c().p(packet, remaining)
                }
                channel.d(1)
                remaining = next
            }

            return packet
        }

        // Keeps calling packet.f on the current buffer and d(1) until channel.e(), then throws the
        // cause from channel.b() if there is one, so a failed channel never yields a packet.
        @JvmStatic
        suspend fun readAllPacket(channel: io.ktor.utils.io.n): mf.a_2 {
            val packet = mf.a_2()
            while (!channel.e()) {
                packet.f(channel.c())
                channel.d(1)
            }
            channel.b()?.let { throw it }
            return packet
        }

        // Runs the same steps as readAllPacket, including throwing the cause from channel.b()
        // after draining.
        @JvmStatic
        suspend fun readAllPacketOrFail(channel: io.ktor.utils.io.n): mf.a_2 {
            val packet = mf.a_2()
            while (!channel.e()) {
                packet.f(channel.c())
                channel.d(1)
            }
            channel.b()?.let { throw it }
            return packet
        }

        // Returns how much of count was consumed before channel.e() stopped the loop; a count of 0
        // returns 0 without touching the channel.
        @JvmStatic
        suspend fun skipBytes(channel: io.ktor.utils.io.n, count: Long): Long {
            var remaining = count
            while (remaining > 0L && !channel.e()) {
                if (availableByteCount(channel) == 0) {
                    channel.d(1)
                }
                val skipCount = Math.min(remaining, f9.b.u(channel.c()))
                val buffer = channel.c()
                buffer.b(skipCount)
                buffer.a().skip(Math.min(skipCount, f9.b.u(buffer)))
                remaining -= skipCount
            }
            return count - remaining
        }

        // A null photo list yields an empty result. Otherwise the photos are sorted with
        // PhotoComparator and each is mapped to a GalleryPhoto carrying the waypoint's name.
        // WaypointCard's grid and the list built for onShowGallery both come from here, so an
        // index means the same photo in both.
        @JvmStatic
        fun galleryPhotosOf(waypoint: Waypoint): ArrayList<GalleryPhoto> {
            val sorted = (waypoint.photos ?: emptyList()).sortedWith(PhotoComparator())
            val photos = ArrayList<GalleryPhoto>(sorted.size)
            for (photo in sorted) {
                photos.add(GalleryPhoto(waypoint.name, photo.url, photo.caption))
            }
            return photos
        }

        // state.value is read during composition, so changes to it recompose this call. The
        // remembered onDismiss only writes false, and it is rebuilt when a different MutableState
        // is passed.
        @Composable
        @JvmStatic
        fun DismissibleBottomSheet(
            state: MutableState<Boolean>,
            fullyExpand: Boolean = true,
            content: @Composable (G4.o) -> Unit
        ) {
            val visible = state.value
            val onDismiss = remember(state) { { state.value = false } }
            BottomSheet(visible, onDismiss, fullyExpand, content)
        }

        /** [BottomSheet] in compiled form (…, composer, changed, defaults; bit 2 leaves fullyExpand at true), as the map's list sheet (MapScreenContent kind 1) calls it. */
        @JvmStatic
        fun ModalSheet(visible: Boolean, onDismiss: Function0<*>, fullyExpand: Boolean, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val body: @Composable () -> Unit = {
                BottomSheet(visible, { onDismiss() }, defaults and 0x04 != 0 || fullyExpand, v0.asComposable<@Composable (G4.o) -> Unit>(content))
            }
            // The wrapped body runs immediately with the composer and changed flags it was given.
            v0.asComposable<(androidx.compose.runtime.Composer, Int) -> Unit>(body)(composer, changed)
        }

        // Two effects keep visibility and sheet state in step. A change of visible restarts the
        // first effect, which calls show(fullyExpand) or hide(). A change of sheetState.j()
        // restarts the second, which calls onDismiss once j() is false. Both effects also run on
        // first composition, so onDismiss fires at once if j() is false then, and callers must
        // accept a dismiss while the sheet is already hidden.
        @Composable
        @JvmStatic
        fun BottomSheet(
            visible: Boolean,
            onDismiss: () -> Unit,
            fullyExpand: Boolean = true,
            content: @Composable (G4.o) -> Unit
        ) {
            val sheetState = G4.v()
            LaunchedEffect(visible) {
                if (visible) sheetState.show(fullyExpand) else sheetState.hide()
            }
            LaunchedEffect(sheetState.j()) {
                if (!sheetState.j()) onDismiss()
            }
            content(sheetState)
        }

        // On compact widths, widthModifier stays empty and the caller's modifier is used alone;
        // otherwise the narrowing is chained after the caller's modifier with then. Everything
        // else goes to ze.e_2.a unchanged. The defaults are a 400 dp peek height converted to
        // pixels with the current density, rounding on the top corners only, and dismissible
        // false.
        @Composable
        @JvmStatic
        fun AdaptiveModalSheet(
            state: G4.o,
            modifier: Modifier,
            dismissible: Boolean = false,
            peekHeight: G4.Z_2 = G4.Y_2(with(LocalDensity.current) { 400.dp.roundToPx() }),
            shape: Shape = MaterialTheme.shapes.extraLarge.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)),
            containerColor: Color = MaterialTheme.colorScheme.surface,
            contentColor: Color = H0.w_2.b,
            scrimAlpha: Float = 0.45f,
            properties: G4.U_2 = G4.U_2(947, true, true, !isSystemInDarkTheme()),
            alignment: A0.c_2 = A0.b.z,
            edgeToEdge: Boolean = false,
            dragHandle: @Composable () -> Unit = {},
            content: @Composable () -> Unit
        ) {
            // Narrow the sheet on medium and expanded window widths
            val widthSizeClass = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass
            var widthModifier: Modifier = Modifier
            if (widthSizeClass == WindowWidthSizeClass.MEDIUM) {
                widthModifier = Modifier.fillMaxWidth(0.7f)
            } else if (widthSizeClass == WindowWidthSizeClass.EXPANDED) {
                widthModifier = Modifier.fillMaxWidth(0.5f)
            }
            ze.e_2.a(
                state,
                modifier.then(widthModifier),
                dismissible,
                peekHeight,
                shape,
                containerColor,
                contentColor,
                scrimAlpha,
                properties,
                alignment,
                edgeToEdge,
                dragHandle
            ) {
                content()
            }
        }

        // Forwards to AdaptiveModalSheet with its own defaults: dismissible true and a G4.U_2
        // built from fixed values. Because properties is always passed along, AdaptiveModalSheet's
        // default that depends on the dark theme applies only to its direct callers.
        @Composable
        @JvmStatic
        fun ModalSheet(
            state: G4.o,
            modifier: Modifier = Modifier,
            dismissible: Boolean = true,
            peekHeight: G4.Z_2 = G4.Y_2(with(LocalDensity.current) { 400.dp.roundToPx() }),
            shape: Shape = MaterialTheme.shapes.extraLarge.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)),
            containerColor: Color = MaterialTheme.colorScheme.surface,
            contentColor: Color = H0.w_2.b,
            scrimAlpha: Float = 0.45f,
            properties: G4.U_2 = G4.U_2(1023, false, false, false),
            alignment: A0.c_2 = A0.b.z,
            edgeToEdge: Boolean = false,
            dragHandle: @Composable () -> Unit = {},
            content: @Composable () -> Unit
        ) {
            AdaptiveModalSheet(
                state,
                modifier,
                dismissible,
                peekHeight,
                shape,
                containerColor,
                contentColor,
                scrimAlpha,
                properties,
                alignment,
                edgeToEdge,
                dragHandle,
                content
            )
        }

        // The Scaffold padding becomes the LazyColumn's content padding, so the first item starts
        // below the top bar. itemsIndexed supplies each item's position, so onPhotoClick receives
        // the photo together with its index in photos.
        @Composable
        @JvmStatic
        fun GalleryScreen(
            photos: List<GalleryPhoto>,
            onPhotoClick: (GalleryPhoto, Int) -> Unit,
            onBack: () -> Unit
        ) {
            Scaffold(topBar = { FullWidthButton(Modifier, onBack) }) { padding ->
                LazyColumn(contentPadding = padding) {
                    itemsIndexed(photos) { index, photo ->
                        UiHelpers.RemoteImage(photo.url, Modifier.fillMaxWidth().clickable { onPhotoClick(photo, index) })
                    }
                }
            }
        }

        // The Box spans the full width, and the Button is placed inside it with alignment A0.b.e.
        @Composable
        @JvmStatic
        fun FullWidthButton(modifier: Modifier, onClick: () -> Unit) {
            Box(modifier.fillMaxWidth()) {
                Button(onClick = onClick, modifier = Modifier.align(A0.b.e)) {}
            }
        }

        // The name Text has weight 1f, so it takes whatever space the distance label leaves. For 4
        // photos the remainder is 1 and cellCount is 3 - 1 + 4 = 6, giving two rows whose last two
        // cells are Spacers with the same height and weight, so the final row's image keeps the
        // width it would have in a full row. No photos means no rows.
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun WaypointCard(waypoint: Waypoint, modifier: Modifier, onImageSelected: (Int) -> Unit) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = A0.b.y) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = S.m_2.a, verticalAlignment = A0.b.v) {
                    val titleStyle = MaterialTheme.typography.titleMedium
                    Text("${waypoint.number}. ${waypoint.name}", Modifier.weight(1f), style = titleStyle)
                    Text("${waypoint.distance} mi", textAlign = TextAlign.End, style = titleStyle)
                }
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                }
                val photos = galleryPhotosOf(waypoint)
                // Pad the grid up to a whole number of rows of three
                val remainder = photos.size % 3
                val cellCount = if (remainder == 0) photos.size else 3 - remainder + photos.size
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = A0.b.y
                ) {
                    for (row in 0 until cellCount / 3) {
                        Row(horizontalArrangement = Arrangement.spacedBy(9.dp), verticalAlignment = A0.b.v) {
                            for (column in 0 until 3) {
                                // row * 3 + column is the position in photos, and it is the same
                                // index that onImageSelected reports.
                                val index = row * 3 + column
                                val photo = photos.getOrNull(index)
                                if (photo != null) {
                                    // clip follows clickable in the chain, so only the image
                                    // drawing is clipped to the 8 dp corners, while the click
                                    // indication is not.
                                    UiHelpers.RemoteImage(
                                        photo.url,
                                        Modifier.height(90.dp)
                                            .weight(1f)
                                            .clickable { onImageSelected(index) }
                                            .clip(RoundedCornerShape(8.dp))
                                    )
                                } else {
                                    Spacer(Modifier.height(90.dp).weight(1f))
                                }
                            }
                        }
                    }
                }
                // The description passes through ze.e_2.l before it is displayed.
                Text(ze.e_2.l(waypoint.description))
            }
        }

        // The sheet always opens fully expanded and ignores the sheet state it is given. Each
        // image click launches onShowGallery in a scope remembered by this composable, so a
        // pending launch is cancelled if WaypointsSheet leaves composition. The photo list is
        // rebuilt with galleryPhotosOf at click time.
        @Composable
        @JvmStatic
        fun WaypointsSheet(
            visible: Boolean,
            waypoints: List<Waypoint>,
            onShowGallery: (List<GalleryPhoto>, Int) -> Unit,
            modifier: Modifier = Modifier,
            onDismiss: () -> Unit
        ) {
            val scope = rememberCoroutineScope()
            BottomSheet(visible, onDismiss, true) { _ ->
                Column(modifier) {
                    for (waypoint in waypoints) {
                        WaypointCard(waypoint, Modifier) { index ->
                            scope.launch { onShowGallery(galleryPhotosOf(waypoint), index) }
                        }
                    }
                }
            }
        }

        // Wraps content in a new lambda and passes it to Rb.c_2.a together with a one-element
        // array built from Ea.b(e).
        @Composable
        @JvmStatic
        fun Ga.a_2.ProvideLifecycle(content: @Composable () -> Unit) {
            val screenContent: @Composable () -> Unit = { content() }
            Rb.c_2.a(arrayOf(Ea.b(e)), screenContent)
        }
    }
}
