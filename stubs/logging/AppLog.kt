// Stands in for timber.log.Timber under the renamer's names: AppLog (and Logger) is Timber's
// forest, AppLog.logger / AppLog.INSTANCE is Timber.Forest, and Logger2 / LogTree its Tree type.
// The member names are the renamer's for Timber's own: tag/setTag = Timber.tag,
// d/debug/log/logMessage = Timber.d, i/info = Timber.i, w/warn = Timber.w,
// e/error/logError/logException = Timber.e. Every call hands on to Timber.
package logging

import timber.log.Timber

open class LogTree {
    /** Sets a one-time tag for the next log call, as Timber.tag does. */
    fun tag(tag: String): LogTree {
        Timber.tag(tag)
        return this
    }

    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun log(t: Throwable?) = Timber.d(t)
    fun logMessage(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)

    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun e(t: Throwable?) = Timber.e(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun logException(t: Throwable?) = Timber.e(t)
    fun logException(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
}

class Logger2 : LogTree()

object AppLog : LogTree() {
    @JvmField
    val logger: Logger2 = Logger2()
}

object Logger : LogTree()
