// Members that app.map.route.AppUiUtils calls under the minified names of Compose UI Text: on
// TextFieldValue `a` = annotatedString, `b` = selection; on AnnotatedString `a` = text and `d` = its
// link annotation ranges (null when there are none); on a range `a` = item, `b` = start, `c` = end.
package app.map.route

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val TextFieldValue.b: TextRange get() = selection

val AnnotatedString.a: String get() = text

val AnnotatedString.d: List<AnnotatedString.Range<LinkAnnotation>>?
    get() = getLinkAnnotations(0, text.length).ifEmpty { null }

val <T> AnnotatedString.Range<T>.a: T get() = item

val <T> AnnotatedString.Range<T>.b: Int get() = start

val <T> AnnotatedString.Range<T>.c: Int get() = end

// Ktor names in AppUiUtils.readBodyAs: on TypeInfo `b` = kotlinType, on KType `a()` =
// isMarkedNullable, on ByteReadChannel `e()` = isClosedForRead.
val io.ktor.util.reflect.TypeInfo.b: kotlin.reflect.KType? get() = kotlinType

fun kotlin.reflect.KType.a(): Boolean = isMarkedNullable

fun io.ktor.utils.io.ByteReadChannel.e(): Boolean = isClosedForRead
