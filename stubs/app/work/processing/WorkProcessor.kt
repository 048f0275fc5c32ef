// Stands in for WorkManager's Processor (androidx.work.impl.Processor) as far as the app names it: its log
// tag, which the library keeps private ("Processor" with WorkManager's prefix).
package app.work.processing

import androidx.work.Logger

object WorkProcessor {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Processor")
}
