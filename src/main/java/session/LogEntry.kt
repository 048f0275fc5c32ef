package session

import java.util.Date

/**
 * One remote-log entry as AppHelpers.logsToJson writes it: its level and level name, the app time, when it was
 * logged, its tag, message, source file, thread id and name, and the throwable's text.
 */
class LogEntry(
    val level: Int,
    val levelName: String?,
    val appTime: Long,
    val date: Date?,
    val tag: String?,
    val message: String?,
    val file: String?,
    val thread: Long,
    val threadName: String?,
    val throwable: String?,
)
