// Stands in for the minified koin-android name `Of.a_2`: the constructor of
// org.koin.android.logger.AndroidLogger(level). The second argument is the compiler's default-argument
// mask of that constructor; bit 0 set means "level left at its default" (Level.INFO).
@file:JvmName("AndroidLoggerFactory")

package Of

import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Level

fun a_2(level: Level, mask: Int): AndroidLogger =
    if (mask and 1 != 0) AndroidLogger() else AndroidLogger(level)
