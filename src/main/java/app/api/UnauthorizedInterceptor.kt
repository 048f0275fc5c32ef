package app.api

import android.content.Context
import androidx.core.content.edit
import app.auth.NoAuthPaths
import app.map.layers.SecureSessionStore
import app.model2.TokenV2Response
import com.google.gson.Gson
import logging.AppLog
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Handles a 401 from the API: the stored refresh token is traded for a new token pair at the
 * token refresh endpoint and the request is sent once more with the new access token. When there
 * is no refresh token, or the refresh is refused, the user is signed out (the session is cleared).
 */
class UnauthorizedInterceptor(context: Context) : Interceptor {

    private val appContext = context.applicationContext

    // Opened on the first 401 only; the same encrypted "DataStore" file the session stores use.
    private val session by lazy { SecureSessionStore(appContext) }

    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Public paths (sign-in, token, register) answer 401 for bad credentials: passed back as is.
        if (response.code != 401 || NoAuthPaths.noAuthPaths.any { it in request.url.encodedPath }) {
            return response
        }
        // The 401 must be closed before the chain can send anything else; its body is kept so
        // that it can still be handed back when no retry is possible.
        val unauthorizedBody = response.peekBody(Long.MAX_VALUE)
        response.close()
        val sentToken = request.header("Authorization")?.removePrefix("Bearer ")
        val accessToken = synchronized(this) {
            val current = session.prefs.getString("ACCESS_V2_TOKEN", null)
            // Another call refreshed while this one waited: its token is used as is.
            if (current != null && current != sentToken) current else refresh(chain, request)
        } ?: return response.newBuilder().body(unauthorizedBody).build()
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
    }

    /** Returns the new access token, or null after signing the user out. */
    private fun refresh(chain: Interceptor.Chain, request: Request): String? {
        val refreshToken = session.prefs.getString("REFRESH_V2_TOKEN", null)
        if (refreshToken.isNullOrBlank()) {
            signOut()
            return null
        }
        val body = gson.toJson(mapOf("refresh" to refreshToken)).toRequestBody("application/json".toMediaType())
        val refreshRequest = request.newBuilder()
            .url(request.url.resolve("/api/v2/token/refresh/")!!)
            .removeHeader("Authorization")
            .post(body)
            .build()
        val tokens = try {
            chain.proceed(refreshRequest).use { refreshResponse ->
                if (refreshResponse.isSuccessful) {
                    gson.fromJson(refreshResponse.body?.string(), TokenV2Response::class.java)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // A refresh that fails on the way (no network) keeps the session; the 401 goes back.
            AppLog.log(e)
            return null
        }
        if (tokens == null) {
            signOut()
            return null
        }
        session.prefs.edit(commit = true) {
            putString("ACCESS_V2_TOKEN", tokens.accessToken)
            putString("REFRESH_V2_TOKEN", tokens.refreshToken)
        }
        return tokens.accessToken
    }

    private fun signOut() {
        session.clearSession()
    }
}
