/*
 * Reports an uncaught exception through CrashLogger and a CrashReport only if some throwable in
 * its cause chain has an SDK stack frame. It then always passes the exception on to the previous
 * handler, if there is one.
 */
package crash

import app.common.EventUtils
import logging.CrashLogger
import reporting.ReportType
import reporting.InstrumentReport as RoomTransactions

class CrashHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Walk the cause chain; the crash is reported once a frame matches isSdkStackFrame.
        var current: Throwable? = e
        var error: Throwable? = null
        // The loop stops when a throwable is its own cause. break@outer limits reporting to one
        // per crash, and the original e is reported rather than the matching cause.
        outer@ while (current != null && current !== error) {
            val stack = current.stackTrace
            for (element in stack) {
                if (EventUtils.isSdkStackFrame(element)) {
                    CrashLogger.log(e)
                    RoomTransactions.create(e, ReportType.CrashReport).execute()
                    break@outer
                }
            }

            error = current
            current = current.cause
        }

        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        var instance: CrashHandler? = null
    }
}
