/*
 * Handles the reply to sending reports, deleting each sent report's cache file when the response
 * has no error and its JSON has success true. Mode 0 does nothing if CrashReporter.isDisabled
 * returns true for ReportManager, and it passes unexpected throwables to CrashReporter; other
 * modes do neither.
 */
package app.report

import network.ResponseCallback
import network.Response2
import app.common.EventUtils
import reportdata.ValidReport
import crash.CrashReporter
import org.json.JSONException

class ReportResponseHandler(
    @JvmField val mode: Int,
    @JvmField val validReports: List<ValidReport>,
) : ResponseCallback {

    // On a successful response, the sent reports are cleared
    override fun onResponse(response: Response2) {
        when (mode) {
            0 -> {
                if (!CrashReporter.isDisabled(ReportManager::class.java)) {
                    try {
                        try {
                            if (response.error == null) {
                                val data = response.json
                                // A missing success key makes getBoolean throw a JSONException,
                                // which is swallowed, so nothing is deleted. A null json or a
                                // success of false also keeps every file.
                                if (data?.getBoolean("success") == true) {
                                    validReports.forEach { report ->
                                        EventUtils.deleteCacheFile(report.path)
                                    }
                                }
                            }
                        } catch (e: JSONException) {}
                    } catch (e: Throwable) {
                        // Only non-JSON failures reach this point, such as a throw from
                        // deleteCacheFile. Such a throw stops the loop and leaves the remaining
                        // reports' files in place.
                        CrashReporter.reportError(e, ReportManager::class.java)
                    }
                }
            }
            else -> {
                try {
                    if (response.error == null) {
                        val data = response.json
                        if (data?.getBoolean("success") == true) {
                            validReports.forEach { report ->
                                EventUtils.deleteCacheFile(report.path)
                            }
                        }
                    }
                } catch (e: JSONException) {}
            }
        }
    }
}
