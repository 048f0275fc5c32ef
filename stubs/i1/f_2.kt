// Stands in for the minified Compose name `i1.f_2`: androidx.compose.ui.text.AnnotatedString; its `a`
// (text) and `d` (annotation ranges) are extensions in the calling package.
package i1

typealias f_2 = androidx.compose.ui.text.AnnotatedString
