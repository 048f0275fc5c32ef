// Stands in for androidx.core's ContextCompat.startForegroundService under the app's name.
package app.content

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

object ServiceStarter {
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
