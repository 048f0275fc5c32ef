// OkHttp members called from package com.cyralor.app.services.downloads.steps under their minified names, carried as
// extensions in the calling package: `OkHttpClient.Builder.a` = addInterceptor, `OkHttpClient.a` = newCall,
// `Request.Builder.h` = url, `.e` = method, `.d` = header, `.b` = build.
package com.cyralor.app.services.downloads.steps

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

fun OkHttpClient.Builder.a(interceptor: Interceptor): OkHttpClient.Builder = addInterceptor(interceptor)

fun OkHttpClient.a(request: Request) = newCall(request)

fun Request.Builder.h(url: String): Request.Builder = url(url)

fun Request.Builder.e(method: String, body: RequestBody?): Request.Builder = method(method, body)

fun Request.Builder.d(name: String, value: String): Request.Builder = header(name, value)

fun Request.Builder.b(): Request = build()
