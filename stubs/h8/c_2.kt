// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallations, under the
// minified name the app casts to. The Installations server can't be had here: the token is a
// random id made once and kept for the life of the app's process. d = getToken.
package h8

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import java.util.UUID

class c_2 : d_2 {
    private val token = InstallationTokenResult(UUID.randomUUID().toString())

    override fun d(): Task<InstallationTokenResult> = Tasks.forResult(token)
}
