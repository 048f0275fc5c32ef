// Stands in for FirebaseApp (made-up name app.firebase.FirebaseAppHandle; Firebase is not served): its
// application context and the deleted check.
package app.firebase

import android.content.Context

class FirebaseAppHandle(@JvmField val applicationContext: Context) {
    private var deleted = false

    fun checkNotDeleted() {
        check(!deleted) { "FirebaseApp was deleted" }
    }
}
