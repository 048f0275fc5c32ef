package app.auth

import app.binding.BindingCancellationException
import app.binding.BindingScope
import io.ktor.http.HttpStatusCode as SuspendStateB
import io.ktor.client.plugins.Sender as ActionHandler
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.call.HttpClientCall as Response
import app.api.ApiEndpoints
import app.result.ReadableState
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/** Adds the bearer token to requests outside the public paths and refreshes it on 401. */
class AuthInterceptor(
    prefs: ApiEndpoints,
    json: JsonCodec,
) {

    /**
     * Must be assigned before the first refresh; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: HttpClient

    private val mutex = Mutex()

    internal val tokenRepository = TokenRepository(prefs, json)

    suspend fun intercept(chain: ActionHandler, request: RequestBuilder): Response {
        val token = tokenRepository.currentToken()
        val path = request.url.path

        // Paths match by substring, so any path containing a listed segment, or any host
        // containing "amazonaws", goes out without a token.
        if (NoAuthPaths.noAuthPaths.any { it in path } || request.url.host.contains("amazonaws")) {
            return chain.proceed(request)
        }

        // With no token the request is never sent; control goes straight to a refresh.
        if (!token.isNullOrBlank()) {
            request.headers.setValue("Authorization", "Bearer $token")
            // The first pass reads 0 and stores 1. A 401 on a request already marked returns as
            // is, so each request gets at most one refresh and retry.
            val retryCount = request.headers.getFirstValue("x-retry")?.toIntOrNull() ?: 0
            request.headers.setValue("x-retry", (retryCount + 1).toString())

            val response = chain.proceed(request)
            if (response.response.status != SuspendStateB.Unauthorized || retryCount > 0) return response
        }

        // Only one refresh runs at a time; waiting callers compare against the token they read
        // before locking.
        mutex.withLock {
            // The token was replaced while waiting for the lock: retry with the new one.
            if (token != tokenRepository.currentToken()) {
                return@withLock
            }
            val refreshResult = refreshToken()
            // A failed refresh returns the refresh call; a successful one retries after the lock is released.
            if (refreshResult.isErr) return refreshResult.error as Response
        }
        return intercept(chain, request)
    }

    private suspend fun refreshToken(): ReadableState<Unit> {
        // Assigned inside the block, so the catch can read the result stored on the scope.
        lateinit var receiver: BindingScope<Unit>
        return try {
            coroutineScope {
                receiver = BindingScope(this)
                receiver.refresh(client, tokenRepository)
            }
        } catch (e: BindingCancellationException) {
            // A failed step aborts the block; its result is kept on the scope.
            receiver.result!!
        }
    }

    /**
     * The refresh block: the first commit's [refreshTokenCoroutine] on this interceptor's [client] and
     * [tokenRepository] (the ones passed); a failed step's result is handed to this scope, where the caller reads it.
     */
    private suspend fun BindingScope<Unit>.refresh(client: HttpClient, tokens: TokenRepository): ReadableState<Unit> {
        val binding = Ref.ObjectRef<BindingScope<Unit>>()
        return try {
            refreshTokenCoroutine(binding, this@AuthInterceptor).invoke(this)
        } catch (e: BindingCancellationException) {
            result = binding.element.result
            throw e
        }
    }
}
