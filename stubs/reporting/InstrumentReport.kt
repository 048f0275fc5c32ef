// Stands in for the made-up names `reporting.ReportType` and the crash report builder CrashHandler names
// `RoomTransactions` (a name the tree gives another class): the Facebook SDK's InstrumentData.Type and
// InstrumentData.Builder.build(throwable, type).save(), as `create(...).execute()`. The SDK isn't served: the report
// is saved as the SDK saves it, a JSON file in the instrument folder (EventUtils.writeCacheFile), which the report
// sender (ReportResponseHandler) deletes once the server took it.
package reporting

import app.common.EventUtils
import org.json.JSONObject

enum class ReportType { CrashReport }

class InstrumentReport private constructor(private val error: Throwable, private val type: ReportType) {
    fun execute() {
        val timestamp = System.currentTimeMillis() / 1000
        val report = JSONObject().put("type", type.name).put("timestamp", timestamp)
            .put("callstack", error.stackTraceToString()).put("reason", error.toString())
        EventUtils.writeCacheFile("crash_log_$timestamp.json", report.toString())
    }

    companion object {
        @JvmStatic
        fun create(error: Throwable, type: ReportType) = InstrumentReport(error, type)
    }
}
