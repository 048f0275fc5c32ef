// More members that app.map.route.AppUiUtils calls under minified Compose names: on
// AnnotatedString.Builder (i1.c_2) `c` = append(text), `e` = pushStyle(style), `d` = pop(index),
// `f` = toAnnotatedString(); on Typography `h` = titleMedium, `m` = labelLarge (declaration order).
package app.map.route

import androidx.compose.material3.Typography
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

fun AnnotatedString.Builder.c(text: String) = append(text)

fun AnnotatedString.Builder.e(style: SpanStyle): Int = pushStyle(style)

fun AnnotatedString.Builder.d(index: Int) = pop(index)

fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()

val Typography.h: TextStyle get() = titleMedium

val Typography.m: TextStyle get() = labelLarge
