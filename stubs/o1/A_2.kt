// Stands in for the minified Compose name `o1.A_2`: androidx.compose.ui.text.input.TextFieldValue; its
// `a` (annotatedString) and `b` (selection) are extensions in the calling package.
package o1

typealias A_2 = androidx.compose.ui.text.input.TextFieldValue
