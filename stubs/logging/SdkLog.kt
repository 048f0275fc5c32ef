// Stands in for the logger of a device-reporting SDK (its error/exception log calls), handed on to Timber.
package logging

import timber.log.Timber

object SdkLog {
    @JvmStatic
    fun logException(e: Throwable) {
        Timber.e(e)
    }

    @JvmStatic
    fun error(e: Throwable) {
        Timber.e(e)
    }
}
