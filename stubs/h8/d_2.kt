// Stand-in for Firebase's com.google.firebase.installations.FirebaseInstallationsApi, under the
// minified name the app asks FirebaseApp (u7.g_2) for. d = getToken.
package h8

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult

interface d_2 {
    fun d(): Task<InstallationTokenResult>
}
