package app.downloads.progress

import logging.AppLog

/** Logs message() under tag at debug level. */
fun AppLog.d(tag: String, message: () -> String) {
    tag(tag).debug(message())
}

/** Logs message() under tag at info level. */
fun AppLog.i(tag: String, message: () -> String) {
    tag(tag).info(message())
}

/** Logs message() under tag at error level. */
fun AppLog.e(tag: String, message: () -> String) {
    tag(tag).error(message())
}
