package app.auth

import app.binding.BindingScope
import app.result.ReadableState
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

/**
 * Refreshes the token pair within this binding and, when no user is stored yet, loads the current user. A
 * response outside 2xx or an unreadable body ends the binding with that response's call as the error.
 */
suspend fun BindingScope<Unit>.refresh(client: HttpClient, tokens: TokenRepository): ReadableState<Unit> {
    val refreshResponse = client.post("token/refresh/") {
        setBody(RefreshRequest(tokens.readRefreshToken() ?: ""))
    }
    val auth = readBody<AuthResponse>(refreshResponse).bind()
    tokens.saveRefreshToken(auth.refresh)
    AuthProvider.save(tokens.accessTokenStore, auth.access)
    if (tokens.readUser() == null) {
        val profileResponse = client.get("users/me/") {
            header(HttpHeaders.Authorization, "Bearer " + auth.access)
        }
        AuthProvider.save(tokens.userStore, readBody<MeResponse>(profileResponse).bind().user)
    }
    return Ok(Unit)
}

private suspend inline fun <reified T> readBody(response: HttpResponse): ReadableState<T> =
    if (response.status.value !in 200..299) {
        Err(response.call)
    } else {
        try {
            Ok(response.body<T>())
        } catch (e: Throwable) {
            Err(response.call)
        }
    }
