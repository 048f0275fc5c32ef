// Stand-in: a made-up name for javax.inject's Provider of the OkHttp client builder.
package network

typealias HttpClientBuilder = javax.inject.Provider<okhttp3.OkHttpClient.Builder>
