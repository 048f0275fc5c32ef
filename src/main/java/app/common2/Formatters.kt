package app.common2

import java.text.DateFormat

/** Formats the recent-activity rows use (ModeAdapter: "Offroaded on: " and the date). */
object Formatters {
    @JvmField
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
}
