// Stand-in: the Facebook SDK's CallbackManager (CallbackManagerImpl, minified a5.j_2), as the sign-in
// screen uses it: an activity result goes to the callback registered for its request code.
package a5

import android.content.Intent

class j_2 {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Boolean>()

    /** Where the Facebook login stand-ins register the handler of their request code. */
    fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Boolean) {
        callbacks[requestCode] = callback
    }

    /** onActivityResult: true when a callback registered for the request code handled the result. */
    fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbacks[requestCode]?.invoke(resultCode, data) ?: false
}
