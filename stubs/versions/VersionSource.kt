// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions under the made-up name `versions.VersionSource`
// (getLocalVersion/getRemoteVersion under the renamer's names).
package versions

import android.content.Context

interface VersionSource {
    fun localVersion(context: Context, moduleName: String): Int

    fun remoteVersion(context: Context, moduleName: String, flags: Boolean): Int
}
