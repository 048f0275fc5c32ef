package app.downloads.progress

/** A downloaded pack that could not be read; the downloader then deletes the area's storage. */
class ParseErrorException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
