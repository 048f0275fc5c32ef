// Stands in for OkHttp 4.12's internal constructor OkHttpClient(builder), which decompiled code
// outside OkHttp calls directly: it builds the client from the builder as Builder.build() does.
@file:JvmName("OkHttpClientR8")

package okhttp3

fun OkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
