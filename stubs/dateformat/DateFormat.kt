// Stands in for kotlinx-datetime's format builder internals (AbstractWithDateBuilder,
// LocalDateFormat.actualFormat are internal there).
package dateformat

interface DateFormat

class LocalDateFormat(val actualFormat: Any) : DateFormat

interface DateFormatBuilder {
    fun addFormatStructureForDate(structure: Any)
}
