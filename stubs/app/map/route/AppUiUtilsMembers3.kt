// Members that app.map.route.AppUiUtils' text helpers call under minified Compose names: on TextFieldValue
// (o1.A_2) `a` = annotatedString, `b` = selection; on AnnotatedString (i1.f_2) `a` = text, `d` = its
// annotation ranges (null when it has none; gathered through the public getters, as the list itself is
// internal to ui-text); on AnnotatedString.Range `a` = item, `b` = start, `c` = end.
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.map.route

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString

val TextFieldValue.b: TextRange get() = selection

val AnnotatedString.a: String get() = text

val AnnotatedString.d: List<AnnotatedString.Range<out Any>>?
    get() {
        val end = text.length
        val ranges = ArrayList<AnnotatedString.Range<out Any>>()
        ranges.addAll(getStringAnnotations(0, end))
        ranges.addAll(getTtsAnnotations(0, end))
        ranges.addAll(getUrlAnnotations(0, end))
        ranges.addAll(getLinkAnnotations(0, end))
        return if (ranges.isEmpty()) null else ranges
    }

val <T> AnnotatedString.Range<T>.a: T get() = item

val AnnotatedString.Range<*>.b: Int get() = start

val AnnotatedString.Range<*>.c: Int get() = end
