package app.util

import common.DateFormats

/** The date format the consensus card shows a change date in: the app's display date format (MM/dd/yyyy). */
val DisplayDateFormat get() = DateFormats.DATE_FORMAT
