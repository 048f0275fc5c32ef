// Stand-in: a made-up name for javax.inject's Provider (the DI builder provider).
// Stand-in: a made-up name for javax.inject's Provider (the DI builder provider).
package network

import okhttp3.OkHttpClient

/** The DI provider of OkHttp client builders, as the downloaders take it. */
typealias OkHttpBuilder = javax.inject.Provider<OkHttpClient.Builder>

typealias OkHttpBuilderFactory = javax.inject.Provider<OkHttpClient.Builder>
