/*
 * Calls the login endpoint with the credentials and a fixed true flag, and returns its result
 * directly.
 */
package app.billing

import app.model2.LoginPayload

class SignInJob(
    private val repository: TrailRepository,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() = repository.apiService.login(LoginPayload(email, password, true))
}
