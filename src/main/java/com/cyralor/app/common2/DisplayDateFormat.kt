package com.cyralor.app.common2

import common.DateFormats
import java.text.SimpleDateFormat

/** The review form's date field format; the same one the date picker writes with. */
val displayDateFormat: SimpleDateFormat
    get() = DateFormats.DATE_FORMAT
