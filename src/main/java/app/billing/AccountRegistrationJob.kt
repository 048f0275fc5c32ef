/*
 * Registers a device token on the server with the stored email, password, version and an "android"
 * platform tag.
 */
package app.billing

import app.model2.RegisterFcmPayload

class AccountRegistrationJob(
    private val repository: TrailRepository,
    private val email: String,
    private val password: String,
    private val version: String,
) {
    suspend operator fun invoke() {
        try {
            repository.apiService.registerDeviceToken(RegisterFcmPayload(email, password, version, "android"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
