// Stands in for WorkManager's SystemForegroundDispatcher under the app's name: the start intent for the
// foreground service.
package app.work.foreground

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

object ForegroundDispatcher {
    @JvmStatic
    fun createStartIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
