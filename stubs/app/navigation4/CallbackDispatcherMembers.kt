// Stand-ins for the library members CallbackDispatcher (app/navigation4) calls under their minified
// names, handing on to the real ones.
// OkHttp 4.12's OkHttpClient.Builder fields a..A, in the builder's declaration order (this build's
// OkHttp has no cache and proxy fields): a = dispatcher, b = connectionPool, c = interceptors,
// d = networkInterceptors, e = eventListenerFactory, f = retryOnConnectionFailure, g = authenticator,
// h = followRedirects, i = followSslRedirects, j = cookieJar, k = dns, l = proxySelector,
// m = proxyAuthenticator, n = socketFactory, o = sslSocketFactoryOrNull, p = x509TrustManagerOrNull,
// q = connectionSpecs, r = protocols, s = hostnameVerifier, t = certificatePinner,
// u = certificateChainCleaner, v = callTimeout, w = connectTimeout, x = readTimeout,
// y = writeTimeout, z = pingInterval, A = minWebSocketMessageToCompress (timeouts in milliseconds).
// The client's own fields under the names the copy reads them by: a..f as on the builder, i, s, u,
// v, w .. M for g .. A. Ktor's OkHttpConfig.config (configure) and HttpTimeoutConfig's connect
// timeout (callTimeoutMillis).
@file:JvmName("CallbackDispatcherMembers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation4

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import java.net.ProxySelector
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.internal.tls.CertificateChainCleaner

internal var OkHttpClient.Builder.a: Dispatcher
    get() = dispatcher
    set(value) { dispatcher = value }
internal var OkHttpClient.Builder.b: ConnectionPool
    get() = connectionPool
    set(value) { connectionPool = value }
internal val OkHttpClient.Builder.c: MutableList<Interceptor> get() = interceptors
internal val OkHttpClient.Builder.d: MutableList<Interceptor> get() = networkInterceptors
internal var OkHttpClient.Builder.e: EventListener.Factory
    get() = eventListenerFactory
    set(value) { eventListenerFactory = value }
internal var OkHttpClient.Builder.f: Boolean
    get() = retryOnConnectionFailure
    set(value) { retryOnConnectionFailure = value }
internal var OkHttpClient.Builder.g: Authenticator
    get() = authenticator
    set(value) { authenticator = value }
internal var OkHttpClient.Builder.h: Boolean
    get() = followRedirects
    set(value) { followRedirects = value }
internal var OkHttpClient.Builder.i: Boolean
    get() = followSslRedirects
    set(value) { followSslRedirects = value }
internal var OkHttpClient.Builder.j: CookieJar
    get() = cookieJar
    set(value) { cookieJar = value }
internal var OkHttpClient.Builder.k: Dns
    get() = dns
    set(value) { dns = value }
internal var OkHttpClient.Builder.l: ProxySelector?
    get() = proxySelector
    set(value) { proxySelector = value }
internal var OkHttpClient.Builder.m: Authenticator
    get() = proxyAuthenticator
    set(value) { proxyAuthenticator = value }
internal var OkHttpClient.Builder.n: SocketFactory
    get() = socketFactory
    set(value) { socketFactory = value }
internal var OkHttpClient.Builder.o: SSLSocketFactory?
    get() = sslSocketFactoryOrNull
    set(value) { sslSocketFactoryOrNull = value }
internal var OkHttpClient.Builder.p: X509TrustManager?
    get() = x509TrustManagerOrNull
    set(value) { x509TrustManagerOrNull = value }
internal var OkHttpClient.Builder.q: List<ConnectionSpec>
    get() = connectionSpecs
    set(value) { connectionSpecs = value }
internal var OkHttpClient.Builder.r: List<Protocol>
    get() = protocols
    set(value) { protocols = value }
internal var OkHttpClient.Builder.s: HostnameVerifier
    get() = hostnameVerifier
    set(value) { hostnameVerifier = value }
internal var OkHttpClient.Builder.t: CertificatePinner
    get() = certificatePinner
    set(value) { certificatePinner = value }
internal var OkHttpClient.Builder.u: CertificateChainCleaner?
    get() = certificateChainCleaner
    set(value) { certificateChainCleaner = value }
internal var OkHttpClient.Builder.v: Int
    get() = callTimeout
    set(value) { callTimeout = value }
internal var OkHttpClient.Builder.w: Int
    get() = connectTimeout
    set(value) { connectTimeout = value }
internal var OkHttpClient.Builder.x: Int
    get() = readTimeout
    set(value) { readTimeout = value }
internal var OkHttpClient.Builder.y: Int
    get() = writeTimeout
    set(value) { writeTimeout = value }
internal var OkHttpClient.Builder.z: Int
    get() = pingInterval
    set(value) { pingInterval = value }
internal var OkHttpClient.Builder.A: Long
    get() = minWebSocketMessageToCompress
    set(value) { minWebSocketMessageToCompress = value }

internal val OkHttpClient.a: Dispatcher get() = dispatcher
internal val OkHttpClient.b: ConnectionPool get() = connectionPool
internal val OkHttpClient.c: List<Interceptor> get() = interceptors
internal val OkHttpClient.d: List<Interceptor> get() = networkInterceptors
internal val OkHttpClient.e: EventListener.Factory get() = eventListenerFactory
internal val OkHttpClient.f: Boolean get() = retryOnConnectionFailure
internal val OkHttpClient.i: Authenticator get() = authenticator
internal val OkHttpClient.s: Boolean get() = followRedirects
internal val OkHttpClient.u: Boolean get() = followSslRedirects
internal val OkHttpClient.v: CookieJar get() = cookieJar
internal val OkHttpClient.w: Dns get() = dns
internal val OkHttpClient.x: ProxySelector get() = proxySelector
internal val OkHttpClient.y: Authenticator get() = proxyAuthenticator
internal val OkHttpClient.z: SocketFactory get() = socketFactory
// The client holds an SSL socket factory exactly when one of its connection specs is TLS.
internal val OkHttpClient.A: SSLSocketFactory? get() = if (connectionSpecs.any { it.isTls }) sslSocketFactory else null
internal val OkHttpClient.B: X509TrustManager? get() = x509TrustManager
@get:JvmName("getUpperC")
internal val OkHttpClient.C: List<ConnectionSpec> get() = connectionSpecs
@get:JvmName("getUpperD")
internal val OkHttpClient.D: List<Protocol> get() = protocols
internal val OkHttpClient.E: HostnameVerifier get() = hostnameVerifier
internal val OkHttpClient.F: CertificatePinner get() = certificatePinner
internal val OkHttpClient.G: CertificateChainCleaner? get() = certificateChainCleaner
internal val OkHttpClient.H: Int get() = callTimeoutMillis
internal val OkHttpClient.I: Int get() = connectTimeoutMillis
internal val OkHttpClient.J: Int get() = readTimeoutMillis
internal val OkHttpClient.K: Int get() = writeTimeoutMillis
internal val OkHttpClient.L: Int get() = pingIntervalMillis
internal val OkHttpClient.M: Long get() = minWebSocketMessageToCompress

internal val OkHttpConfig.configure: (OkHttpClient.Builder) -> Unit get() = this.config

/** Ktor's connect timeout, read under the renamer's name. */
internal val HttpTimeoutConfig.callTimeoutMillis: Long? get() = connectTimeoutMillis
