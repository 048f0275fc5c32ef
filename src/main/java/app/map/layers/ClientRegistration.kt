package app.map.layers

import android.net.Uri
import net.openid.appauth.RegistrationRequest

/**
 * A dynamic client registration as the authorization server answered it (AppAuth's registration
 * response): built by SettingsRepository.toRegistration from the parsed fields.
 */
class ClientRegistration(
    @JvmField val request: RegistrationRequest?,
    @JvmField val clientId: String?,
    @JvmField val clientIdIssuedAt: Long?,
    @JvmField val clientSecret: String?,
    @JvmField val clientSecretExpiresAt: Long?,
    @JvmField val registrationAccessToken: String?,
    @JvmField val registrationClientUri: Uri?,
    @JvmField val tokenEndpointAuthMethod: String?,
    @JvmField val additionalParameters: Map<String, String>?,
) {
    companion object {
        /** The response fields read into their own properties; any other field is kept as metadata. */
        @JvmField
        val BUILT_IN_PARAMS: Set<String> = setOf(
            "client_id",
            "client_secret",
            "client_secret_expires_at",
            "registration_access_token",
            "registration_client_uri",
            "client_id_issued_at",
            "token_endpoint_auth_method",
        )
    }
}
