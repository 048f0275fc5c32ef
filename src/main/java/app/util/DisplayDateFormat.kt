package app.util

import common.DateFormats
import java.text.SimpleDateFormat

/** The date format the app shows dates in (the consensus card's last change): the forms' one. */
val DisplayDateFormat: SimpleDateFormat
    get() = DateFormats.DATE_FORMAT
