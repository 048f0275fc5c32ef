/*
 * Finds the one usable CredentialProvider declared in this app's own manifest services. It reads
 * class names from service meta-data, builds each by reflection through its Context constructor,
 * and keeps only those available on the device. Having no declared provider, or more than one
 * available, yields null.
 */
package credentials

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.credentials.CredentialProvider

internal class CredentialProviderFactory(
    override val context: Context
) : ContextProvider {

    fun findCredentialProvider(): CredentialProvider? {
        val packageInfo =
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
            )
        // Reads the provider key from each service's meta-data; toSet drops duplicate class names,
        // so a class declared by two services is loaded only once.
        val providers = buildList {
            packageInfo
                .services
                ?.mapNotNull { service ->
                    service.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
                }?.let(::addAll)
        }.toSet()

        if (providers.isEmpty()) {
            return null
        }

        var selectedProvider: CredentialProvider? = null
        providers.forEach { className ->
            // Providers that fail to load or to report availability are skipped.
            runCatching {
                (Class
                    .forName(className)
                    .getConstructor(Context::class.java)
                    .newInstance(context) as CredentialProvider)
                    .apply {
                        if (!isAvailableOnDevice) {
                            // Leaves only this lambda call, so the loop moves on to the next class
                            // name.
                            return@forEach
                        }

                        if (selectedProvider == null) {
                            selectedProvider = this
                        } else {
                            Log.i(
                                "CredProviderFactory",
                                "Only one active OEM CredentialProvider allowed"
                            )
                            // A second available provider makes the choice ambiguous, so the whole
                            // search returns null instead of picking one.
                            return null
                        }
                    }
            }
        }

        return selectedProvider
    }
}
