/*
 * Holds the prefixed log tag used for foreground work runnables.
 */
package app.compat.android

import app.navigation5.WorkLogger

object WorkForegroundTag {

    @JvmField
    val TAG: String = WorkLogger.tagWithPrefix("WorkForegroundRunnable")
}
