/*
 * Small standalone helpers share this file: a Compose text with a collapse toggle, JSON and
 * geometry builders, URL serialization, folder persistence and role rules, Koin registration,
 * gesture math, channel flushing and collection copies. The URL helpers work together: appendUrl
 * writes a whole URL and relies on buildPath and buildAuthority for its parts, while setPath
 * splits a path string into the segment list that buildPath joins back. Apart from the Compose
 * state in searchBar, no helper keeps state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.util.TypedValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.div
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.folder.entryType
import app.folder.store.FolderEntryQueries
import app.time.toEpochMillis
import folder.entities.FolderEntry
import folder.entities.FolderRole
import folder.entities.MemberRole
import gestures.GestureState
import gestures.GestureStateInputs
import holder.CountedHolder
import holder.ObjectHolder
import transform.ContentTransformation
import transform.ZoomFactor
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import io.ktor.http.URLBuilder
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.reflect.KClass
import kotlinx.io.InternalIoApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey

/**
 * Renders text with no line limit until a layout reports more lines than maxLines, then limits it
 * and adds a Show more / Show less toggle.
 */
@Composable
internal fun searchBar(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Set to true only by the layout callback and never reset. The first layout is unlimited, so
    // its line count is the full count. With maxLines 3 and five laid-out lines, the next
    // composition clips to 3 lines and shows the button.
    var hasOverflow by remember { mutableStateOf(false) }
    // Only changes the line limit while hasOverflow is true; it starts collapsed.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            // Only limit the lines once the text is known to overflow and is collapsed
            maxLines = if (hasOverflow && !expanded) maxLines else Int.MAX_VALUE,
            minLines = minLines,
            inlineContent = inlineContent,
            onTextLayout = { result ->
                if (result.lineCount > maxLines) hasOverflow = true
                onTextLayout(result)
            },
            style = style,
        )
        // The toggle appears only after an overflow has been measured, so short text never gets a
        // button.
        if (hasOverflow) {
            // The full-width box lets CenterEnd push the button to the trailing edge, below the
            // text.
            Box(Modifier.fillMaxWidth()) {
                TextButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier.align(Alignment.CenterEnd),
                ) {
                    Text(if (expanded) "Show less" else "Show more")
                }
            }
        }
    }
}

/**
 * Starts from the default Json settings and applies block on top, so any option the block leaves
 * alone keeps its default.
 */
internal inline fun buildJsonConfig(noinline block: JsonBuilder.() -> Unit): Json {
    return Json(from = Json.Default, builderAction = block)
}

/**
 * Takes the two corners as given, without reordering them; a bottomRight above or left of topLeft
 * gives a negative width or height.
 */
public inline fun rectFromOffsets(topLeft: Offset, bottomRight: Offset): Rect {
    return Rect(
        left = topLeft.x,
        top = topLeft.y,
        right = bottomRight.x,
        bottom = bottomRight.y,
    )
}

/**
 * Adds the size to the origin, e.g. offset (10, 20) with size (30, 40) gives left 10, top 20,
 * right 40, bottom 60.
 */
public inline fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect {
    return Rect(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height,
    )
}

/**
 * Writes the URL into out. about, file and mailto get their own short forms and return early;
 * every other scheme gets authority, path, query and fragment.
 */
internal fun URLBuilder.appendUrl(out: StringBuilder) {
    out.append(protocol.name)
    when (protocol.name) {
        "about" -> {
            // about URLs have no slashes, e.g. scheme about with host blank gives "about:blank".
            val host = host
            out.append(':')
            out.append(host)
            return
        }

        "file" -> {
            val host = host
            val path = buildPath()
            out.append("://")
            out.append(host)
            if (!path.startsWith('/')) out.append('/')
            out.append(path)
            return
        }

        "mailto" -> {
            // Same user[:password]@ prefix as buildAuthority, but written after a bare colon with
            // no port.
            val userInfo = buildString {
                val user = encodedUser
                val password = encodedPassword
                if (user != null) {
                    append(user)
                    if (password != null) {
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            }
            val host = host
            out.append(':')
            out.append(userInfo)
            out.append(host)
            return
        }
    }
    out.append("://")
    out.append(buildAuthority())
    val path = buildPath()
    val rawQuery = encodedParameters
    val trailingQuery = trailingQuery
    // Adds a slash only when there is a path that lacks one. A blank path adds nothing, so the
    // query follows the authority directly.
    if (!path.isBlank() && !path.startsWith("/")) out.append('/')
    out.append(path)
    // trailingQuery keeps a lone "?" even when there are no parameters.
    if (!rawQuery.isEmpty() || trailingQuery) out.append("?")
    // A key with no values becomes a bare key, e.g. a=[1, 2] and b=[] give "a=1&a=2&b". Values are
    // written as already encoded.
    val rawParameters = rawQuery.entries().flatMap { (key, values) ->
        if (values.isEmpty()) {
            listOf(key to null)
        } else {
            values.map { value -> key to value }
        }
    }
    rawParameters.joinTo(out, separator = "&") { (key, value) ->
        if (value == null) {
            key
        } else {
            "$key=$value"
        }
    }
    // Adds the fragment only when it is non-empty, so an empty fragment leaves no '#'.
    if (encodedFragment.isNotEmpty()) {
        out.append('#')
        out.append(encodedFragment)
    }
}

/**
 * Stores the whole entry as JSON in source next to its indexed columns. Timestamps go in as epoch
 * milliseconds, and the type column is derived from the item.
 */
internal fun insertFolderEntry(database: FolderEntryQueries, entry: FolderEntry, json: Json) {
    val id = entry.id
    val rank = entry.rank
    val item = entry.item
    val itemId = item.itemId
    val type = item.entryType()
    val source = json.encodeToString(FolderEntry.serializer(), entry)
    val createdAt = entry.createdAt.toEpochMillis()
    val updatedAt = entry.updatedAt.toEpochMillis()
    database.insert(
        uuid = id,
        folderId = entry.folderId,
        rank = rank,
        note = entry.note,
        itemId = itemId,
        type = type,
        source = source,
        createdById = entry.createdBy,
        updatedById = entry.updatedBy,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
}

/**
 * Exhaustive over MemberRole, so a new constant stops compilation until it is mapped.
 */
internal fun MemberRole.mapRole(): FolderRole = when (this) {
    MemberRole.EDIT -> FolderRole.EDITOR
    MemberRole.VIEW -> FolderRole.VIEWER
    MemberRole.PENDING -> FolderRole.PENDING
}

public fun Int.isSameInt(other: Int): Boolean {
    return this == other
}

/**
 * Lower ordinals count as higher roles, so this holds when this role is declared no later than
 * other. UNKNOWN never qualifies, whatever other is.
 */
internal fun FolderRole.isAtLeast(other: FolderRole) = this != FolderRole.UNKNOWN && ordinal <= other.ordinal

/**
 * Lets the definition also resolve as clazz. It adds clazz to the secondary types and saves the
 * same factory under the key built from clazz and the definition's qualifiers.
 */
@OptIn(KoinInternalApi::class)
internal fun KoinDefinition<*>.registerFactory(
    clazz: KClass<*>,
) {
    val beanDefinition = factory.beanDefinition
    beanDefinition.secondaryTypes += clazz
    val newKey = indexKey(clazz, beanDefinition.qualifier, beanDefinition.scopeQualifier)
    module.saveMapping(newKey, factory)
}

/**
 * Builds the transformation from the base fit and the user gesture. Scale is the base zoom times
 * the user zoom. The offset is the gesture offset minus the base offset, divided by that combined
 * zoom.
 */
internal fun createGestureState(
    gestureStateInputs: GestureStateInputs,
    gestureState: GestureState,
): ContentTransformation {
    val userZoom = gestureState.userZoom
    val contentSize = gestureStateInputs.contentBounds.size
    val baseZoom = gestureStateInputs.baseZoom
    val scale = baseZoom * userZoom
    val zoomFactor = ZoomFactor(baseZoom, gestureState.userZoom)
    // When the gesture offset equals the base offset, negating the zero difference yields negative
    // zeros, which the next line turns into Offset.Zero.
    val offset = -(gestureStateInputs.baseOffset - gestureState.offset) / (baseZoom * userZoom)
    // A negative-zero offset is reported as Offset.Zero
    val normalizedOffset = if (offset == Offset(-0f, -0f)) Offset.Zero else offset
    return ContentTransformation(true, scale, zoomFactor, normalizedOffset, gestureState.lastCentroid, contentSize)
}

/**
 * Converts density-independent pixels using the dialog's display metrics, e.g. 16 at density 2
 * gives 32f.
 */
internal fun DialogLayout.dpToPx(value: Int): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
}

/**
 * Wraps the array as an EnumEntries list.
 */
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

/**
 * The receiver must be a ByteChannel, or the cast fails. A stored close cause is thrown before any
 * flush, so writing to a closed channel fails here.
 */
@OptIn(InternalAPI::class, InternalIoApi::class)
internal suspend inline fun ByteWriteChannel.flushIfFull() {
    val channel = this as ByteChannel
    channel.closedCause?.let { throw it }
    // Flush when auto-flush is on or the write buffer has reached 1 MiB
    if ((this as? ByteChannel)?.autoFlush == true || channel.writeBuffer.buffer.size.toInt() >= 1048576) {
        channel.flush()
    }
}

/**
 * Joins the encoded path segments with forward slashes; a single empty segment gives "/".
 */
internal fun URLBuilder.buildPath(): String = when {
    // An empty segment list gives an empty path, so appendUrl adds no slash.
    encodedPathSegments.isEmpty() -> ""
    // A single empty segment is what setPath stores for "/", so it maps back to "/".
    encodedPathSegments.size == 1 -> if (encodedPathSegments[0].isEmpty()) "/" else encodedPathSegments[0]
    else -> encodedPathSegments.joinToString(separator = "/")
}

internal fun URLBuilder.buildAuthority(): String {
    return buildString {
        val userInfo = buildString {
            val user = this@buildAuthority.encodedUser
            val password = this@buildAuthority.encodedPassword
            if (user != null) {
                append(user)
                if (password != null) {
                    append(':')
                    append(password)
                }
                append("@")
            }
        }
        append(userInfo)
        append(this@buildAuthority.host)
        val port = this@buildAuthority.port
        // Port 0 and the scheme's default port are left out, e.g. https on 443 gives just the
        // host, while 8080 gives "host:8080".
        if (port != 0 && port != protocol.defaultPort) {
            append(":")
            append(port.toString())
        }
    }
}

/**
 * Alternates characters, starting with the receiver, which must have the same length as other or
 * be one character longer, e.g. "ace" with "bd" gives "abcde".
 */
internal fun String.interleave(other: String): String {
    val expectedLongestStringLength = this.length - other.length
    require(expectedLongestStringLength >= 0 && expectedLongestStringLength <= 1) { "Invalid input received" }

    return buildString(this.length + other.length) {
        for (index in this@interleave.indices) {
            this.append(this@interleave[index])
            if (other.length > index) {
                this.append(other[index])
            }
        }
    }
}

/**
 * Does the reverse of buildPath: a blank string clears the segments, "/" becomes one empty
 * segment, and "/a/b" splits to ["", "a", "b"], which buildPath joins back to "/a/b".
 */
internal fun URLBuilder.setPath(value: String) {
    encodedPathSegments =
        when {
            value.isBlank() -> emptyList()
            value == "/" -> Collections.singletonList("")
            else -> value.split('/').toMutableList()
        }
}

/**
 * Completes source with result on a successful status, otherwise with an exception built from this
 * status.
 */
internal fun <T> Status.completeTask(result: T, source: TaskCompletionSource<T>) {
    if (isSuccess()) source.setResult(result) else source.setException(ApiExceptionUtil.fromStatus(this))
}

/**
 * Copies key and value from holder and pairs them with the given count.
 */
internal inline fun newCountedHolder(holder: ObjectHolder, count: Int): CountedHolder {
    return CountedHolder(count, holder.key, holder.value)
}

/**
 * Returns an unmodifiable view of a copy, so later changes to the receiver do not show through.
 * Sizes 0 and 1 skip the copy and use the compact empty and singleton forms.
 */
internal fun <T> ArrayList<T>.toUnmodifiableList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(ArrayList(this))
    }
}

/**
 * The LinkedHashMap copy keeps the receiver's iteration order. Like the list helper, sizes 0 and 1
 * use empty and singleton maps.
 */
internal fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(this))
    } as Map<K, V>
}
