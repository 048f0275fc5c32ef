package credentials

import android.content.Context
import androidx.credentials.CredentialProvider

/** Something that holds the Context the credential providers are loaded with. */
internal interface ContextProvider {
    val context: Context
}

/** Whether the provider can serve on this device (the library's isAvailableOnDevice()). */
internal val CredentialProvider.isAvailableOnDevice: Boolean
    get() = isAvailableOnDevice()
