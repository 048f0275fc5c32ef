package progress

/**
 * Turns bytes read into a fraction for [onProgress] (the download interceptor's listener). [startOffset] counts bytes
 * already on disk (a resumed download); [totalBytes], when known, replaces the response's content length: the basemap
 * download sets it to the size recorded for the area before it reads the body.
 */
class DownloadProgress(
    private val onProgress: (Float?) -> Unit = {},
    private val startOffset: Long? = null,
    var totalBytes: Long? = null
) {
    fun update(bytesRead: Long, contentLength: Long) {
        val offset = startOffset ?: 0L
        val total = totalBytes ?: if (contentLength >= 0) offset + contentLength else -1L
        // An unknown length reports null: progress without a fraction.
        onProgress(if (total > 0) ((offset + bytesRead).toFloat() / total).coerceAtMost(1f) else null)
    }
}
