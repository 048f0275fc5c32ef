package app.insets

import Y1.q0_2
import android.content.Context
import android.view.WindowManager

// Helper for retrieving the current window insets as a compat instance
object WindowInsetsProvider {
  fun getWindowInsetsCompat(context: Context): q0_2 {
    val manager = context.getSystemService(WindowManager::class.java)!!
    // currentWindowMetrics needs API level 30 or higher.
    val metrics = manager.currentWindowMetrics
    return q0_2.toWindowInsetsCompat(metrics.windowInsets, null)
  }
}
