// The SpanStyle constructor under its minified name `i1.B_2` as Kotlin source calls it, with named
// arguments (the other arguments keep SpanStyle's defaults); see c_2.kt for the compiled form.
package i1

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

fun B_2(fontWeight: FontWeight?): SpanStyle = SpanStyle(fontWeight = fontWeight)
