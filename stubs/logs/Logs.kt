// Stands in for the made-up name `logs.Logs`: Timber's forest (tree: the logging stand-in's AppLog, handing on to Timber).
package logs

import logging.AppLog
import logging.LogTree

object Logs {
    val tree: LogTree get() = AppLog
}
