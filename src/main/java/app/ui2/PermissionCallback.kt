/*
 * Picks its branch by variant and casts first and second to a different type in each: variant 0
 * opens the app's settings page when a result came too soon, and other variants build an id from
 * the input's text and pass it with a number to a two-argument function.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import app.id.IdBackend2
import app.id.IdFactory
import com.cyralor.app.SwitchedBiFunction

class PermissionCallback(
    val variant: Int,
    val first: Any,
    val second: Any
) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        when (this.variant) {
            0 -> {
                // A result arriving right after the request means the system dialog was not shown
                if (System.currentTimeMillis() - (this.second as MutableLongState).longValue < 500L) {
                    val context = this.first as Context
                    Toast.makeText(context, "Please provide the required permissions in settings page", Toast.LENGTH_SHORT).show()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:" + context.packageName)
                        // NEW_TASK lets a non-Activity context start the settings screen.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                return Unit
            }
            else -> {
                val cursor = input as L3.a_2
                val text = cursor.b(0)!!
                val id: IdBackend2 = IdFactory.fromString(text)
                val number = cursor.a(1)!!
                return (this.first as SwitchedBiFunction).invoke(id, number)
            }
        }
    }

}
