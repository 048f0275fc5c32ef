// Stands in for the made-up name `prefs.Preferences`: Firebase Messaging's ProxyNotificationPreferences, the
// "com.google.firebase.messaging" shared preferences. Firebase can't be had here.
package prefs

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    const val FILE_NAME = "com.google.firebase.messaging"

    @JvmStatic
    fun of(context: Context): SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
}
