/*
 * Builds a suspend block that runs in a new BindingScope and stores that scope in bindingRef
 * before any request is sent. Both requests turn their response into a result the same way: a
 * status outside 2xx, or a body that fails to decode, becomes Err of the response's call. New
 * tokens are saved before the user check, and the profile request uses the new access token.
 */
package app.auth

import app.binding.BindingScope
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import app.auth.AuthProvider
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Refreshes the token pair and, when no user is stored yet, loads the current user.
// Failed requests and unreadable bodies end up as an error carrying the response's call.
fun refreshTokenCoroutine(
    bindingRef: Ref.ObjectRef<BindingScope<Unit>>,
    service: AuthInterceptor,
): suspend CoroutineScope.() -> ReadableState<Unit> = {
    val binding = BindingScope<Unit>(this)
    bindingRef.element = binding
    with(binding) {
        // When no refresh token is stored, the refresh call is still made, posting an empty value.
        val refreshToken = service.tokenRepository.readRefreshToken() ?: ""
        val refreshResponse = service.client.post("token/refresh/") {
            setBody(RefreshRequest(refreshToken))
        }
        // A status such as 401 becomes Err of the call, and the body is never read.
        val refreshResult = if (refreshResponse.status.value !in 200..299) {
            Err(refreshResponse.call)
        } else {
            val parsed = try {
                Ok(refreshResponse.body<AuthResponse>())
            } catch (e: Throwable) {
                Err(e)
            }
            // The decode exception is dropped, so this error carries the call, the same as in the
            // status branch.
            if (parsed.isErr) Err(refreshResponse.call) else parsed
        }
        // The pair that bind() returns supplies both tokens saved below.
        val auth = refreshResult.bind()
        service.tokenRepository.saveRefreshToken(auth.refresh)
        AuthProvider.save(service.tokenRepository.accessTokenStore, auth.access)
        // The profile is fetched only when no user is stored, so later refreshes keep the saved
        // user.
        if (service.tokenRepository.readUser() == null) {
            val profileResponse = service.client.get("users/me/") {
                // Authorizes with the newly refreshed access token, not one read from storage.
                header(HttpHeaders.Authorization, "Bearer " + auth.access)
            }
            val profileResult = if (profileResponse.status.value !in 200..299) {
                Err(profileResponse.call)
            } else {
                val parsed = try {
                    Ok(profileResponse.body<MeResponse>())
                } catch (e: Throwable) {
                    Err(e)
                }
                if (parsed.isErr) Err(profileResponse.call) else parsed
            }
            val profile = profileResult.bind()
            AuthProvider.save(service.tokenRepository.userStore, profile.user)
        }
        Ok(Unit)
    }
}
