package progress

/** The steps' interceptor listener and the basemap download's progress are one class, [DownloadProgress]. */
typealias ProgressListener = DownloadProgress

/** The ranged pack download's name for the same listener. */
typealias Pair2 = DownloadProgress
