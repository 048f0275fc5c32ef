package app.text

/**
 * The stack trace of a throwable that may be absent (download listeners pass the Exception? they got):
 * empty text when there is none.
 */
fun TextUtils2.stackTrace(throwable: Throwable?): String = if (throwable == null) "" else stackTrace(throwable)
