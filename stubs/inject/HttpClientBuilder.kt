// Stand-in: a made-up name for javax.inject's Provider (the DI builder provider).
package inject

/** Hands out a new OkHttp client builder on each get() (the DI component's builder provider). */
typealias HttpClientBuilder<T> = javax.inject.Provider<T>
