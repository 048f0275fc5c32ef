// Stands in for the made-up name `compat.ContextCompat`: androidx.core's ContextCompat (the calls made), handing on.
package compat

import android.content.Context
import android.content.Intent
import android.os.Bundle

object ContextCompat {
    fun checkSelfPermission(context: Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)

    fun startActivity(context: Context, intent: Intent, options: Bundle?) =
        androidx.core.content.ContextCompat.startActivity(context, intent, options)
}
