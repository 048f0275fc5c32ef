package e8

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converter for dates: a date is stored as milliseconds since the epoch, and a null
 * stays null both ways.
 */
object DateConverter {
    @TypeConverter
    @JvmStatic
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun fromDate(date: Date?): Long? = date?.time
}
