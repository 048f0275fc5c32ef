// Stands in for the made-up name `logging.LogConfig`: Kermit's StaticConfig built from its log
// writers alone (the minimum severity keeps its default, Verbose).
package logging

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.StaticConfig

fun LogConfig(logWriterList: List<LogWriter>): StaticConfig = StaticConfig(logWriterList = logWriterList)
