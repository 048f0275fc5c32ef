/*
 * Collects stateless helpers that the rest of the app calls directly: Compose text and chip
 * composables for trail screens, pointer-gesture routines for text selection, conversions between
 * KClass and Class, a Poly1305 MAC with little-endian byte helpers, auth credential conversions, a
 * Retrofit response mapper and app-event persistence. The object has no mutable fields, but its
 * two @Synchronized methods share the AppUtils monitor, so their read-clear-write cycles on the
 * event disk store never interleave. awaitAllDown yields the down event that mouseSelection and
 * touchSelection take as their starting point. poly1305Mac depends on readLeUnsignedInt and
 * writeUnsignedIntLE for every load and store.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.common

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.car.app.navigation.model.Maneuver
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextDragObserver
import selection.ClicksCounter
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDeepLink
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventDiskStore
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahr
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.lang.Void
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.min
import kotlin.reflect.KClass
import retrofit2.Response
import app.auth.ExtraCredential
import app.auth.FacebookCredential
import app.auth.GithubCredential
import app.auth.GoogleCredential
import app.auth.PhoneCredential
import app.auth.PlayGamesCredential
import app.auth.TwitterCredential
import app.autosize.AutoSizeMode
import app.autosize.AutoSizeTextContent
import app.error.UnknownException
import folder.entities.PermissionScopedFolder
import app.lambda2.ComposeFunction3
import calls.ComposableCallRegistry as DeepLinkRegistry
import app.nav.dest.NavDestination as Destination
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import kotlin.text.Regex as TextPattern
import app.trail.Attribute
import app.trail.Comment
import app.trail.LabeledTrailDetails
import app.trail.LoadedTrailDetails
import app.trail.PendingTrailDetails
import app.trail.TrailDetails as Route
import app.trail.TrailCommentsDetails as TrailDetails
import app.trail.User
import app.ui.content.ChipRowContent
import app.navigation.ActionAdapter
import androidx.compose.runtime.currentComposer

object AppUtils {

    /**
     * Wraps the plain string in an AnnotatedString and forwards everything to AnnotatedText. The
     * default lineSpacingRatio comes from the style: lineHeight 24.sp over fontSize 16.sp gives
     * 1.5.
     */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        presetFontSizes: List<TextUnit> = emptyList(),
        mode: AutoSizeMode = AutoSizeMode.UNKNOWN,
        fontSize: TextUnit = TextUnit.Unspecified,
        minFontSize: TextUnit = TextUnit.Unspecified,
        maxFontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        alignment: Alignment = Alignment.TopStart,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current,
        lineSpacingRatio: Float = style.lineHeight.value / style.fontSize.value
    ) = AnnotatedText(
        AnnotatedString(text),
        modifier,
        color,
        presetFontSizes,
        mode,
        fontSize,
        minFontSize,
        maxFontSize,
        fontStyle,
        fontWeight,
        fontFamily,
        letterSpacing,
        textDecoration,
        alignment,
        overflow,
        softWrap,
        maxLines,
        minLines,
        onTextLayout = onTextLayout,
        style = style,
        lineSpacingRatio = lineSpacingRatio
    )

    /**
     * Arguments go to AutoSizeTextContent by position, in an order that differs from this
     * function's own parameters (alignment comes before color there). Any reordering must follow
     * that signature, not this one.
     */
    @Composable
    fun AnnotatedText(
        text: AnnotatedString,
        modifier: Modifier,
        color: Color,
        presetFontSizes: List<TextUnit>,
        mode: AutoSizeMode,
        fontSize: TextUnit,
        minFontSize: TextUnit,
        maxFontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: TextUnit,
        textDecoration: TextDecoration?,
        alignment: Alignment,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent> = emptyMap(),
        onTextLayout: (TextLayoutResult) -> Unit,
        style: TextStyle,
        lineSpacingRatio: Float
    ) {
        // Only the density is read. The surrounding font scale is dropped so that sp sizes inside
        // the auto-size content ignore the user's text-size setting. At density 2.75 and font
        // scale 1.3, 16.sp becomes 44px instead of 57.2px.
        val density = LocalDensity.current.density
        // Same density, font scale fixed at 1.
        CompositionLocalProvider(LocalDensity provides Density(density, 1.0f)) {
            AutoSizeTextContent(
                modifier,
                alignment,
                color,
                style,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                lineSpacingRatio,
                text,
                maxLines,
                softWrap,
                presetFontSizes,
                overflow,
                minLines,
                inlineContent,
                onTextLayout,
                mode,
                minFontSize,
                maxFontSize,
                fontSize
            )
        }
    }

    /**
     * onClick has no default, so callers must pass it even when it is null.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun RouteIconButton(
        route: Route,
        modifier: Modifier = Modifier,
        onClick: ActionAdapter?
    ) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // ChipRowContent returns something callable, and it is invoked at once with the
            // FlowRow scope and the current composer, so its chips become children of this row
            // with 8dp gaps both ways.
            ChipRowContent(route, onClick, 1)(this, currentComposer, 0)
        }
    }

    /**
     * The chip is clickable only when onClick is non-null. A blank or whitespace-only label is
     * omitted, leaving just the value.
     */
    @Composable
    fun LabeledValueChip(
        label: String,
        value: String,
        color: Color,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null
    ) {
        // clip comes before background so the fill gets rounded corners. clickable comes before
        // padding so the whole padded area takes taps.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(color)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!label.isBlank()) {
                MaterialText(
                    label,
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.Bold)
                )
            }
            MaterialText(
                value,
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.White)
            )
        }
    }

    /**
     * Shows the label in bold, then the value. A blank value is shown as "N/A".
     */
    @Composable
    fun AttributeRow(attribute: Attribute, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            MaterialText(
                attribute.label,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            MaterialText(
                if (attribute.value.isBlank()) "N/A" else attribute.value,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    // Waits until an event arrives in which every change went down.
    suspend fun AwaitPointerEventScope.awaitAllDown(): PointerEvent {
        var event: PointerEvent
        do {
            // Reads on the Main pass and ignores whether a change was already consumed. An event
            // with no changes satisfies all() and is returned immediately.
            event = awaitPointerEvent(PointerEventPass.Main)
        } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
        return event
    }

    /**
     * Starts a mouse text selection from a down event. The click count in clicksCounter persists
     * between calls and picks the selection granularity.
     */
    suspend fun AwaitPointerEventScope.mouseSelection(
        observer: MouseSelectionObserver,
        clicksCounter: ClicksCounter,
        down: PointerEvent
    ) {
        // Counts repeated clicks that are close in time and position.
        val previousClick = clicksCounter.prevClick
        // Only the first pointer change is compared with the previous click. A click counts as a
        // repeat only if it comes within the double-tap timeout and within pointer slop of the
        // last one.
        val newClick = down.changes[0]
        if (previousClick != null &&
            newClick.uptimeMillis - previousClick.uptimeMillis < clicksCounter.viewConfiguration.doubleTapTimeoutMillis &&
            (previousClick.position - newClick.position).getDistance() <
            clicksCounter.viewConfiguration.pointerSlop(previousClick.type)
        ) {
            clicksCounter.clicks++
        } else {
            clicksCounter.clicks = 1
        }
        // prevClick is updated before onStart runs, so even a rejected start still counts for the
        // next click.
        clicksCounter.prevClick = newClick

        val downChange = down.changes[0]
        // One click selects by character, two by word, three or more by paragraph. Clicks keep
        // incrementing, so a fifth rapid click stays Paragraph.
        val adjustment = when (clicksCounter.clicks) {
            1 -> SelectionAdjustment.None
            2 -> SelectionAdjustment.Word
            else -> SelectionAdjustment.Paragraph
        }
        // If the observer declines the start, nothing is dragged and onDragDone is not called.
        if (!observer.onStart(downChange.position, adjustment)) {
            return
        }
        // Absolute positions are passed on, and a move is consumed only when the observer accepts
        // it. drag returns false when another detector consumes the tracked pointer.
        val shouldConsumeUp = drag(downChange.id) {
            if (observer.onDrag(it.position, adjustment)) {
                it.consume()
            }
        }
        // After a normal release, the up changes are consumed so that other handlers do not treat
        // the release as a click.
        if (shouldConsumeUp) {
            currentEvent.changes.forEach {
                if (it.changedToUp()) {
                    it.consume()
                }
            }
        }
        // Runs whether the drag ended normally or was cancelled.
        observer.onDragDone()
    }

    /**
     * Starts a touch selection only after a long press. CancellationException is caught so the
     * observer is told to cancel before the exception propagates.
     */
    suspend fun AwaitPointerEventScope.touchSelection(observer: TextDragObserver, down: PointerEvent) {
        try {
            val firstDown = down.changes.first()
            // Returns null, and this function returns with no observer call, when the pointer
            // lifts or is consumed before the long-press timeout.
            val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
            val position = longPress.position
            // The long press must land within touch slop of the original down; otherwise no
            // selection starts and no callback runs.
            if ((firstDown.position - position).getDistance() < viewConfiguration.pointerSlop(firstDown.type)) {
                observer.onStart(position)
                // Unlike mouseSelection, the observer receives movement deltas rather than
                // positions, and every change is consumed.
                val completed = drag(longPress.id) {
                    observer.onDrag(it.positionChange())
                    it.consume()
                }
                // A completed drag consumes the release and calls onStop. A drag interrupted by
                // another detector calls onCancel instead.
                if (completed) {
                    currentEvent.changes.forEach {
                        if (it.changedToUp()) {
                            it.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            }
        } catch (e: CancellationException) {
            // The exception is rethrown so coroutine cancellation still propagates. onCancel runs
            // here even if onStart was never reached.
            observer.onCancel()
            throw e
        }
    }

    /**
     * Returns the registry's extra links for this destination's route first, then the
     * destination's own links. With no registry entry, only the own links come back.
     */
    fun Destination.allDeepLinks(registry: DeepLinkRegistry): List<NavDeepLink> {
        val route = route
        val extraLinks = (registry.deepLinksByRoute as LinkedHashMap<String, List<NavDeepLink>>)[route]
        return if (extraLinks != null) extraLinks + deepLinks else deepLinks
    }

    /**
     * Compiles the receiver as a regular expression. An invalid pattern throws
     * PatternSyntaxException.
     */
    fun String.toTextPattern(): TextPattern {
        return TextPattern(this)
    }

    /**
     * Identity covers both-null and same-instance cases. Otherwise equals is called only on a
     * non-null first argument, so exactly one null gives false.
     */
    fun objectsEqual(first: Any?, second: Any?): Boolean {
        return first === second || (first != null && first == second)
    }

    // Binary search over the progression for the last value that does not meet the condition.
    fun <T> calculateOpaquePart(x: IntProgression, y: (Int) -> T, condition: (T) -> Boolean): T {
        // Searches indices (value / step) rather than values. The condition must be false on a
        // prefix and true afterwards. Example: 0..10 step 2 with condition true from 6 gives low
        // 0, high 5; mid 2 tests 4 (false), mid 4 tests 8 (true), mid 3 tests 6 (true), leaving
        // high 2 and returning y(4).
        var low = x.first / x.step
        var high = x.last / x.step

        while (low <= high) {
            val mid = (high - low) / 2 + low
            if (condition(y(mid * x.step))) {
                high = mid - 1
            } else {
                low = mid + 1
            }
        }

        // When every value meets the condition, high ends one index below the start. The candidate
        // then falls under first, and y(first) is returned even though it meets the condition.
        val candidate = high * x.step
        val lowerBound = x.first
        return y(if (candidate < lowerBound) lowerBound else candidate)
    }

    /**
     * Computes a 16-byte Poly1305 tag with five 26-bit limbs held in Longs. Key bytes 0..15 form
     * the multiplier r; bytes 16..31 form the pad added at the end.
     */
    fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
        // Any other key length throws IllegalArgumentException before any work is done.
        require(key.size == 32) { "The key length in bytes must be 32." }

        // Extract r portion of key (and "clamp" the values)
        var r0 = (readLeUnsignedInt(0, key) and 0x3ffffff)
        // Offsets 3, 6, 9 and 12 with shifts 2, 4, 6 and 8 start the limbs at bits 26, 52, 78 and
        // 104. Each mask keeps 26 bits and also clears the r bits Poly1305 requires cleared.
        var r1 = ((readLeUnsignedInt(3, key) shr 2) and 0x3ffff03)
        var r2 = ((readLeUnsignedInt(6, key) shr 4) and 0x3ffc0ff)
        var r3 = ((readLeUnsignedInt(9, key) shr 6) and 0x3f03fff)
        var r4 = ((readLeUnsignedInt(12, key) shr 8) and 0x00fffff)

        // Precompute multipliers
        var s1 = r1 * 5
        // p is 2^130 − 5, so 2^130 ≡ 5 mod p. Partial products that land above limb 4 are folded
        // back multiplied by 5, which is what these s values supply.
        var s2 = r2 * 5
        var s3 = r3 * 5
        var s4 = r4 * 5

        // Setup accumulators
        var h0 = 0L
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L

        // Iterate over the message in 16 byte chunks
        val buf = ByteArray(17)
        var mOff = 0

        // An empty message skips the loop. h stays 0, the selection below keeps 0, and the tag
        // equals key bytes 16..31.
        while (mOff < message.size) {
            val bytesToRead = min(BLOCK_SIZE, message.size - mOff)
            System.arraycopy(message, mOff, buf, 0, bytesToRead)

            // The 0x01 byte after the data sets the bit just above the chunk. For a 5-byte chunk
            // that is buf[5], and bytes 6..16 are zeroed so leftovers from an earlier block cannot
            // leak in.
            buf[bytesToRead] = 1 // Mark end of message
            if (bytesToRead != BLOCK_SIZE) {
                Arrays.fill(buf, bytesToRead + 1, 17, 0.toByte())
            }

            // Load chunk, extract 26 bits, add to accumulator
            h0 = h0 + (readLeUnsignedInt(0, buf) and 0x3ffffff)
            // The same offset and shift pattern as for r splits the 17-byte chunk into 26-bit
            // limbs, added to the running accumulator.
            h1 = h1 + ((readLeUnsignedInt(3, buf) shr 2) and 0x3ffffff)
            h2 = h2 + ((readLeUnsignedInt(6, buf) shr 4) and 0x3ffffff)
            h3 = h3 + ((readLeUnsignedInt(9, buf) shr 6) and 0x3ffffff)
            // For a full 16-byte block, buf[16] is 1 and the shift by 24 puts it at bit 128 of the
            // number. Partial blocks carry their marker inside the data bytes instead.
            h4 = h4 + ((readLeUnsignedInt(12, buf) shr 8) and 0x3ffffff or
                (buf[16].toLong() shl 24))

            // Multiply accumulator by r
            val tp0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
            // Each tp is one column of the 5x5 limb product, with the high columns already folded
            // in through s1..s4.
            val tp1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2
            val tp2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3
            val tp3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4
            val tp4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0

            // Reduce
            var u = tp0 shr 26
            // Carries propagate limb by limb so that every h returns to 26 bits before the next
            // block. Without this, the next multiplication could overflow a Long.
            h0 = tp0 and 0x3ffffff
            u = u + tp1
            h1 = u and 0x3ffffff
            u = (u shr 26) + tp2
            h2 = u and 0x3ffffff
            u = (u shr 26) + tp3
            h3 = u and 0x3ffffff
            u = (u shr 26) + tp4
            h4 = u and 0x3ffffff
            u = u shr 26
            // The carry out of h4 sits at 2^130, so it re-enters at h0 multiplied by 5. Any carry
            // from h0 goes into h1, which may briefly exceed 26 bits.
            u = u * 5
            u = u + h0
            h0 = u and 0x3ffffff
            u = u shr 26
            h1 = h1 + u

            // Stepping by a full block after a partial last chunk simply ends the loop.
            mOff = mOff + BLOCK_SIZE
        }

        // Fully carry h0, h1, h2, h3, h4
        var u = h1 shr 26
        h1 = h1 and 0x3ffffff
        h2 = h2 + u
        u = h2 shr 26
        h2 = h2 and 0x3ffffff
        h3 = h3 + u
        u = h3 shr 26
        h3 = h3 and 0x3ffffff
        h4 = h4 + u
        u = h4 shr 26
        h4 = h4 and 0x3ffffff
        // This final pass makes every limb exactly 26 bits again, folding the top carry back into
        // h0 the same way.
        h0 = h0 + (u * 5)
        u = h0 shr 26
        h0 = h0 and 0x3ffffff
        h1 = h1 + u

        // Compute h - p
        var g0 = h0 + 5
        // g holds h + 5 − 2^130, which is h − p. Adding 5 at h0 and removing 1 shl 26 from the top
        // limb together subtract p.
        var g1 = h1 + (g0 shr 26)
        g0 = g0 and 0x3ffffff
        var g2 = h2 + (g1 shr 26)
        g1 = g1 and 0x3ffffff
        var g3 = h3 + (g2 shr 26)
        g2 = g2 and 0x3ffffff
        var g4 = h4 + (g3 shr 26) - (1L shl 26)
        g3 = g3 and 0x3ffffff


        // Select h if h < p or h + 5 if h >= p
        var mask = (g4 ushr 63) - 1
        // g4 is negative exactly when h < p. The shift then yields 1 and the mask becomes 0,
        // zeroing g while the inverted mask keeps h. Otherwise the mask is all ones and g replaces
        // h, with no branch on the value.
        g0 = g0 and mask
        g1 = g1 and mask
        g2 = g2 and mask
        g3 = g3 and mask
        g4 = g4 and mask
        mask = mask.inv()
        h0 = (h0 and mask) or g0
        h1 = (h1 and mask) or g1
        h2 = (h2 and mask) or g2
        h3 = (h3 and mask) or g3
        h4 = (h4 and mask) or g4

        // h = h % (2^128)
        h0 = ((h0) or (h1 shl 26)) and 0xffffffffL
        // Repacks the five 26-bit limbs into four 32-bit words. Bits above 128 are dropped by the
        // 0xffffffffL masks.
        h1 = ((h1 shr 6) or (h2 shl 20)) and 0xffffffffL
        h2 = ((h2 shr 12) or (h3 shl 14)) and 0xffffffffL
        h3 = ((h3 shr 18) or (h4 shl 8)) and 0xffffffffL

        // mac = (h + pad) % (2^128)
        var f: Long
        // Adds the pad word by word, with f shr 32 carrying into the next word. The carry out of
        // the last word is discarded, which gives the result mod 2^128.
        f = h0 + readLeUnsignedInt(16, key)
        h0 = f and 0xffffffffL
        f = h1 + readLeUnsignedInt(20, key) + (f shr 32)
        h1 = f and 0xffffffffL
        f = h2 + readLeUnsignedInt(24, key) + (f shr 32)
        h2 = f and 0xffffffffL
        f = h3 + readLeUnsignedInt(28, key) + (f shr 32)
        h3 = f and 0xffffffffL

        // The tag is the four words written little-endian, 16 bytes in total.
        val mac = ByteArray(BLOCK_SIZE)
        writeUnsignedIntLE(mac, h0, 0)
        writeUnsignedIntLE(mac, h1, 4)
        writeUnsignedIntLE(mac, h2, 8)
        writeUnsignedIntLE(mac, h3, 12)

        return mac
    }

    /**
     * Pending details become LoadedTrailDetails as soon as both folderId and user are non-null.
     * For example, a pending value that already has a user, copied with a new folderId, comes back
     * Loaded. For Loaded and Labeled, passing null keeps the current value, so these fields cannot
     * be cleared; Labeled also keeps its label.
     */
    fun TrailDetails.copy(
        folderId: PermissionScopedFolder? = this.folderId,
        user: User? = this.user,
        comments: List<Comment> = this.comments,
        viewOnly: Boolean = this.viewOnly
    ): TrailDetails = when (this) {
        is PendingTrailDetails ->
            if (folderId != null && user != null) {
                LoadedTrailDetails(folderId, user, comments, viewOnly)
            } else {
                PendingTrailDetails(folderId, user, comments, viewOnly)
            }

        is LoadedTrailDetails ->
            LoadedTrailDetails(folderId ?: this.folderId, user ?: this.user, comments, viewOnly)

        is LabeledTrailDetails ->
            LabeledTrailDetails(folderId ?: this.folderId, user ?: this.user, comments, label, viewOnly)
    }

    /**
     * id and idToken are required; !! throws on a missing one. Every failure, including that one,
     * is rethrown wrapped in GoogleIdTokenParsingException. The other fields may be null.
     */
    @Throws(GoogleIdTokenParsingException::class)
    fun parseGoogleIdCredential(data: Bundle): GoogleIdTokenCredential {
        return try {
            GoogleIdTokenCredential(
                id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!,
                idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!,
                displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
                familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
                givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
                profilePictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above use the typed getParcelable overload; older versions fall
                    // back to the deprecated untyped one for the same key.
                    data.getParcelable(
                        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                        Uri::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                        }
                        ,
                phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
            )
        } catch (e: Exception) {
            throw GoogleIdTokenParsingException(e)
        }
    }

    /**
     * Builds a zzahr for each supported credential type, passing only the fields that type carries
     * and null elsewhere. The provider string is always the third argument and idToken always the
     * seventh.
     */
    fun toFirebaseCredential(credential: ExtraCredential, idToken: String? ): zzahr {
        // Preconditions.checkNotNull throws NullPointerException if a Java caller passes null.
        Preconditions.checkNotNull(credential)

        return when (credential) {
            is GoogleCredential -> {
                zzahr(credential.idToken, credential.accessToken, "google.com", null, null, null, idToken, null, null)
            }

            is FacebookCredential -> {
                zzahr(null, credential.accessToken, "facebook.com", null, null, null, idToken, null, null)
            }

            is TwitterCredential -> {
                zzahr(null, credential.token, "twitter.com", null, credential.secret, null, idToken, null, null)
            }

            is GithubCredential -> {
                zzahr(null, credential.token, "github.com", null, null, null, idToken, null, null)
            }

            is PlayGamesCredential -> {
                zzahr(null, null, "playgames.google.com", null, null, credential.serverAuthCode, idToken, null, null)
            }

            is PhoneCredential -> {
                // A phone credential that already holds raw is returned as is; only otherwise is a
                // new zzahr built from its parts.
                credential.raw ?: zzahr(credential.token, credential.phoneNumber, credential.providerId, null, credential.secret, null, idToken, credential.sessionInfo, credential.smsCode)
            }

            else -> {
                // Any credential subtype not listed above ends here.
                throw IllegalArgumentException("Unsupported credential type.")
            }
        }
    }


    /**
     * Non-Ok states pass through unchanged. An Ok value must be a Retrofit Response, or the cast
     * throws.
     */
    fun ReadableState<*>.mapResponse(): ReadableState<*> {
        if (!isOk) {
            return this
        }
        val response = value as Response<*>
        val raw = response.raw()
        val message = raw.message
        // A non-2xx HTTP status becomes Err carrying the status message, or "Unknown error" when
        // none is present.
        return if (!raw.isSuccessful) {
            Err(UnknownException(
                message ?: "Unknown error"
            ))
        } else {
            // A successful response with a null body, such as a 204, also becomes Err. Only a
            // non-null body yields Ok.
            response.body()?.let { body ->
                Ok(body)
            } ?: Err(UnknownException(
                message ?: "Unknown error"
            ))
        }
    }


    @Suppress("UNCHECKED_CAST")
    fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
        // For a primitive KClass like Int::class, this returns the primitive class (int), not the
        // wrapper.
        return (this as ClassBasedDeclarationContainer).jClass as Class<T>
    }


    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
        val thisJClass = (this as ClassBasedDeclarationContainer).jClass
        return if (thisJClass.isPrimitive) {
            // Matches on the primitive's JVM name, so Int::class gives java.lang.Integer and
            // "void" gives java.lang.Void. Non-primitive classes are returned unchanged.
            when (thisJClass.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> thisJClass
            } as Class<T>
        } else thisJClass as Class<T>
    }


    @Suppress("UNCHECKED_CAST")
    fun <T : Any> Class<T>.getKotlinClassOf(): KClass<T> {
        // Goes through Reflection, so the KClass comes from the Kotlin runtime's own cache or
        // factory.
        return Reflection.getOrCreateKotlinClass(this) as KClass<T>
    }


    /**
     * Wraps the name in backticks so SQL treats it as one identifier. For example, ("user",
     * "INSERT") gives `room_table_modification_trigger_user_INSERT`.
     */
    fun triggerName(tableName: String, triggerType: String): String {
        return "`room_table_modification_trigger_$tableName" + "_$triggerType`"
    }


    /**
     * Converts a single-bit flag to its bit position, so 16 gives 4. Combined flags such as 3, and
     * zero, throw IllegalArgumentException.
     */
    fun typeToIndex(type: Int): Int {
        return when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=$type")
        }
    }


    /**
     * True only when every change comes from a mouse. An event with no changes also returns true.
     */
    fun allPointersOfType(event: PointerEvent): Boolean {
        return event.changes.all { it.type == PointerType.Mouse }
    }


    /**
     * Reads four bytes little-endian as an unsigned value from 0 to 2^32 − 1. Bytes 01 00 00 80
     * give 2147483649.
     */
    fun readLeUnsignedInt(offset: Int, input: ByteArray): Long {
        val low = (input[offset].toInt() and 0xff) or
                ((input[offset + 1].toInt() and 0xff) shl 8) or
                ((input[offset + 2].toInt() and 0xff) shl 16)
        // The top byte shifted by 24 can make the Int negative. Masking after toLong removes the
        // sign extension.
        return (((input[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
    }


    /**
     * Writes only the low 32 bits of value, least significant byte first. Higher bits are ignored.
     */
    fun writeUnsignedIntLE(output: ByteArray, value: Long, offset: Int) {
        var remaining = value
        for (i in 0 until 4) {
            output[offset + i] = (remaining and 0xffL).toByte()
            remaining = remaining shr 8
        }
    }


    /**
     * Maps direction strings to Maneuver.Builder type codes. Null and unrecognized strings get the
     * same builder as "straight".
     */
    fun maneuverFor(direction: String?): Maneuver.Builder {
        return when (direction) {
            "slight right" -> Maneuver.Builder(6)
            "sharp left" -> Maneuver.Builder(9)
            "slight left" -> Maneuver.Builder(5)
            "sharp right" -> Maneuver.Builder(10)
            "left" -> Maneuver.Builder(7)
            "right" -> Maneuver.Builder(8)
            "uturn" -> Maneuver.Builder(Maneuver.TYPE_U_TURN_LEFT)
            "straight" -> Maneuver.Builder(36)
            else -> Maneuver.Builder(36)
        }
    }


    /**
     * Merges in-memory events into what is already on disk.
     */
    @Synchronized
    fun persistEvents(eventsToPersist: AppEventCollection) {
        // Skipped while the crash shield has disabled this class.
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return
        }
        try {
            // Reading clears the store, so the merged set written below must include everything
            // read here.
            val persistedEvents = AppEventDiskStore.readAndClearStore()
            for (accessTokenAppIdPair in eventsToPersist.keySet()) {
                // A key without session state makes checkNotNull throw. That throwable, like any
                // other here, goes to CrashShieldHandler instead of the caller.
                val sessionEventsState = checkNotNull(eventsToPersist.get(accessTokenAppIdPair))
                persistedEvents.addEvents(accessTokenAppIdPair, sessionEventsState.eventsToPersist)
            }
            AppEventDiskStore.saveEventsToDisk(persistedEvents)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
        }
    }


    /**
     * Does the same read-merge-write cycle as persistEvents, for one access-token and app pair.
     */
    @Synchronized
    fun persistSessionEvents(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: SessionEventsState) {
        // Skipped while the crash shield has disabled this class.
        if (CrashShieldHandler.isObjectCrashing(AppUtils::class.java)) {
            return
        }
        try {
            // The same AppUtils lock as persistEvents guards this cycle, so the two cannot
            // interleave.
            val persistedEvents = AppEventDiskStore.readAndClearStore()
            persistedEvents.addEvents(accessTokenAppIdPair, appEvents.eventsToPersist)
            AppEventDiskStore.saveEventsToDisk(persistedEvents)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AppUtils::class.java)
        }
    }


    /**
     * Poly1305 processes 16-byte blocks, and the tag it produces is also 16 bytes.
     */
    private const val BLOCK_SIZE = 16


}
