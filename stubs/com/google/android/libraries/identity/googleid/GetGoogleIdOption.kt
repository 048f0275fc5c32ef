// Stands in for Google Identity's GetGoogleIdOption (com.google.android.libraries.identity.googleid,
// not served on Maven Central): the Credential Manager option that asks for a Google ID token
// credential, with its request settings in the option's bundles.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class GetGoogleIdOption private constructor(
    val serverClientId: String,
    val filterByAuthorizedAccounts: Boolean,
    data: Bundle,
) : GetCustomCredentialOption(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data, data, true) {

    class Builder {
        private var filterByAuthorizedAccounts = true
        private var serverClientId = ""

        fun setFilterByAuthorizedAccounts(filter: Boolean) = apply { filterByAuthorizedAccounts = filter }

        fun setServerClientId(id: String) = apply { serverClientId = id }

        fun build(): GetGoogleIdOption = GetGoogleIdOption(
            serverClientId,
            filterByAuthorizedAccounts,
            Bundle().apply {
                putString(BUNDLE_KEY_SERVER_CLIENT_ID, serverClientId)
                putBoolean(BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS, filterByAuthorizedAccounts)
            },
        )
    }

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val BUNDLE_KEY_SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID"
        const val BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS"
    }
}
