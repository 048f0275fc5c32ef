// Stands in for the made-up name `text.AnnotatedTextBuilder`: androidx.compose.ui.text.AnnotatedString.Builder
// (build = toAnnotatedString).
package text

import androidx.compose.ui.text.AnnotatedString

typealias AnnotatedTextBuilder = AnnotatedString.Builder
