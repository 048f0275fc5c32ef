package text

import androidx.compose.ui.text.AnnotatedString
import app.ui.common2.fromHtmlText

/** The text as shown on a card: its HTML markup turned into styled text; null reads as empty. */
fun String?.toStyledText(): AnnotatedString = fromHtmlText(orEmpty())
