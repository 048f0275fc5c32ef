// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.http.NativeHttpRequest: the native side of one
// tile/style HTTP request, which the HTTP client answers. With no native renderer, it keeps the
// answer (response fields or failure) for whoever reads it, and tells an optional listener.
package com.mapbox.mapboxsdk.http

class NativeHttpRequest @JvmOverloads constructor(private val onDone: ((NativeHttpRequest) -> Unit)? = null) {
    var code: Int = 0
        private set
    var etag: String? = null
        private set
    var modified: String? = null
        private set
    var cacheControl: String? = null
        private set
    var expires: String? = null
        private set
    var retryAfter: String? = null
        private set
    var xRateLimitReset: String? = null
        private set
    var body: ByteArray? = null
        private set
    var failureType: Int = -1
        private set
    var failureMessage: String? = null
        private set
    var isDone: Boolean = false
        private set

    fun onResponse(
        code: Int,
        etag: String?,
        modified: String?,
        cacheControl: String?,
        expires: String?,
        retryAfter: String?,
        xRateLimitReset: String?,
        body: ByteArray?
    ) {
        this.code = code
        this.etag = etag
        this.modified = modified
        this.cacheControl = cacheControl
        this.expires = expires
        this.retryAfter = retryAfter
        this.xRateLimitReset = xRateLimitReset
        this.body = body
        isDone = true
        onDone?.invoke(this)
    }

    fun handleFailure(type: Int, message: String?) {
        failureType = type
        failureMessage = message
        isDone = true
        onDone?.invoke(this)
    }

    companion object {
        const val CONNECTION_ERROR = 0
        const val TEMPORARY_ERROR = 1
        const val PERMANENT_ERROR = 2
    }
}
