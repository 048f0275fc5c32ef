package richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** The text with its HTML markup (links, emphasis) as styles, remembered per text. */
@Composable
fun rememberFormattedText(text: String): AnnotatedString = remember(text) { AnnotatedString.fromHtml(text) }
