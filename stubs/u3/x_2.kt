// Stands in for the minified name `u3.x_2`: WorkManager's Logger (served); d = Logger.get (its debug as `a` in
// stubs/app/compat/android/DispatchRunnableMembers.kt).
package u3

import androidx.work.Logger

object x_2 {
    @JvmStatic
    fun d(): Logger = Logger.get()
}
