package progress

/** Byte counts of one pack download; [totalBytes] is the size recorded for the area. */
class DownloadProgress(var totalBytes: Long = 0L, var bytesRead: Long = 0L)
