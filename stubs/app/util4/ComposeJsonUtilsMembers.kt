@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.io.UnsafeIoApi::class, kotlinx.io.InternalIoApi::class)

// Stand-in members of the minified library names app/util4/ComposeJsonUtils.kt calls, in its package:
// kotlinx-datetime's parser (kf: ParserStructure `a` operations / `b` followedBy, ParserOperation `a(...)` = consume's
// result, an Int position or a ParseError; ParseError `a` position / `b` message) and format builder (gf.b `a()` =
// its AppendableFormatStructure, whose `b` is its formats and `c(format)` its add; `r()` = createEmpty());
// Compose semantics (g1.o SemanticsNode: `i()` unmerged config, whose `a` is its properties as a map, `j()` parent, `k()`
// replaced children, `c` its layout node, whose `t()` is its place order, `e()` bounds in root, a Rect's `c()` its
// packed center; g1.r_2 SemanticsProperties `e` SelectableGroup, `f` CollectionInfo, `g` CollectionItemInfo, `A`
// Selected; g1.b CollectionInfo `a` rows, `b` columns); AccessibilityNodeInfoCompat `k` = setCollectionItemInfo;
// FontVariation.Settings `a` = its settings; `Oc.v_2.a(context)` = Density(context); `Oc.l_2.e(x, y)` = a packed
// Offset; `ze.e_2.i(items, separator, transform, mask)` = joinToString with the transform; `E4.c_2.n(resolver)` =
// CallbackToFutureAdapter.getFuture over A1's completer; material3-adaptive's WindowAdaptiveInfo `a` window size
// class (`a` width, `b` height class), `b` posture (`a` isTabletop); kotlinx-io's Source `a()` = buffer, Buffer
// `a` head, `b` tail, `c` size, Segment `e()` sharedCopy, `f` next, `d(segment)` push.
package app.util4

import android.content.Context
import androidx.compose.material3.adaptive.Posture
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.io.Buffer
import kotlinx.io.Segment
import kotlinx.io.Source

val ParserStructure<*>.a: List<Any?> get() = operations

val ParserStructure<*>.b: List<Any?> get() = followedBy

fun ParserOperation<*>.a(storage: Any?, input: CharSequence, startIndex: Int): Any? =
    (this as ParserOperation<Any?>).consume(storage, input, startIndex).value

val ParseError.a: Int get() = position

val ParseError.b: () -> String get() = message

fun DateTimeFormatBuilder.a(): AppendableStructure =
    AppendableStructure((this as AbstractDateTimeFormatBuilder<*, *>).actualBuilder as AppendableFormatStructure<Any?>)

fun DateTimeFormatBuilder.r(): DateTimeFormatBuilder = (this as AbstractDateTimeFormatBuilder<*, *>).createEmpty()

/** A builder's AppendableFormatStructure (the library's type is internal to it, so callers see it through this). */
class AppendableStructure(private val structure: AppendableFormatStructure<Any?>) {
    val b: List<Any?> get() = structure.build().formats

    fun c(format: Any?) = structure.add(format as FormatStructure<Any?>)
}

fun SemanticsNode.i(): SemanticsConfiguration = unmergedConfig

val SemanticsConfiguration.a: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

fun SemanticsNode.j(): SemanticsNode? = parent

fun SemanticsNode.k(): List<SemanticsNode> = replacedChildren

val SemanticsNode.c: LayoutNode get() = layoutNode

fun LayoutNode.t(): Int = placeOrder

fun SemanticsNode.e(): Rect = boundsInRoot

fun Rect.c(): Long = center.packedValue

val SemanticsProperties.e: SemanticsPropertyKey<Unit> get() = SemanticsProperties.SelectableGroup

val SemanticsProperties.f: SemanticsPropertyKey<CollectionInfo> get() = SemanticsProperties.CollectionInfo

val SemanticsProperties.g get() = SemanticsProperties.CollectionItemInfo

val SemanticsProperties.A: SemanticsPropertyKey<Boolean> get() = SemanticsProperties.Selected

val CollectionInfo.a: Int get() = rowCount

val CollectionInfo.b: Int get() = columnCount

fun AccessibilityNodeInfoCompat.k(itemInfo: AccessibilityNodeInfoCompat.CollectionItemInfoCompat) = setCollectionItemInfo(itemInfo)

val FontVariation.Settings.a: List<FontVariation.Setting> get() = settings

fun Oc.v_2.a(context: Context): Density = Density(context)

fun Oc.l_2.e(x: Float, y: Float): Long = Offset(x, y).packedValue

fun ze.e_2.i(items: Iterable<*>, separator: CharSequence?, transform: Function1<*, CharSequence>, mask: Int): String =
    items.joinToString(separator ?: ", ", transform = transform as (Any?) -> CharSequence)

fun E4.c_2.n(resolver: A1.j_2): A1.l_2 {
    val completer = A1.i_2()
    val future = A1.l_2(completer)
    completer.b = future
    completer.a = resolver.javaClass
    val tag = resolver.e(completer)
    if (tag != null) completer.a = tag
    return future
}

val WindowAdaptiveInfo.a: WindowSizeClass get() = windowSizeClass

val WindowAdaptiveInfo.b: Posture get() = windowPosture

val WindowSizeClass.a: WindowWidthSizeClass get() = windowWidthSizeClass

val WindowSizeClass.b: WindowHeightSizeClass get() = windowHeightSizeClass

val Posture.a: Boolean get() = isTabletop

fun Source.a(): Buffer = buffer

var Buffer.a: Segment?
    get() = head
    set(value) { head = value }

var Buffer.b: Segment?
    get() = tail
    set(value) { tail = value }

var Buffer.c: Long
    get() = size
    set(value) { sizeMut = value }

fun Segment.e(): Segment = sharedCopy()

val Segment.f: Segment? get() = next

fun Segment.d(segment: Segment): Segment = push(segment)
