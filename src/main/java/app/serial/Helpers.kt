package app.serial

/** String checks of CommentUi's helpers. */
object Helpers {
    /** True when [text] is null or has no characters. */
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
