package progress

/**
 * Turns bytes read into a fraction for [onProgress]. [startOffset] counts bytes already on disk
 * (a resumed download); [totalBytes], when known, replaces the response's content length.
 */
class ProgressListener(
    private val onProgress: (Float?) -> Unit,
    private val startOffset: Long?,
    private val totalBytes: Long?
) {
    fun update(bytesRead: Long, contentLength: Long) {
        val offset = startOffset ?: 0L
        val total = totalBytes ?: if (contentLength >= 0) offset + contentLength else -1L
        // An unknown length reports null: progress without a fraction.
        onProgress(if (total > 0) ((offset + bytesRead).toFloat() / total).coerceAtMost(1f) else null)
    }
}
