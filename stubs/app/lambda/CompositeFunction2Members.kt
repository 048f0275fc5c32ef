// OkHttp members called from package app.lambda under their minified names, carried as extensions in the
// calling package: `Request.Builder.a(name, value)` = addHeader.
package app.lambda

import okhttp3.Request

fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)
