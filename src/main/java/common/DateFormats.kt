package common

import java.text.SimpleDateFormat
import java.util.Locale

/** The date formats the forms show dates in. */
object DateFormats {

    /** The review form's date field: the picker writes it, and submitting reads it back. */
    @JvmField
    val DATE_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    /** A review's logged date in the review list: the form's format. */
    @JvmField
    val reviewDate = DATE_FORMAT
}
