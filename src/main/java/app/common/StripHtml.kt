package app.common

/** The text with every HTML tag removed, as CommentUi.stripHtmlTags does. */
fun String.stripHtmlTags(): String = Regex("<[^>]*>").replace(this, "")
