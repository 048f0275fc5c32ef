package app.api

import android.content.Context
import app.auth.NoAuthPaths
import app.map.layers.SettingsRepository
import com.github.michaelbull.result.get
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the stored access token as a bearer token to every request outside the public paths. */
class AuthInterceptor(context: Context, private val settings: SettingsRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (NoAuthPaths.noAuthPaths.any { it in request.url.encodedPath }) {
            return chain.proceed(request)
        }
        // The store is read per request, so a token saved by sign-in or a refresh is used at once.
        val token = runBlocking { settings.accessToken.read() }.get() as String?
        if (token.isNullOrBlank()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
