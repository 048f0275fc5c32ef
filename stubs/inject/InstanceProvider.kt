// Stand-in: a made-up name for javax.inject's Provider (the DI builder provider).
package inject

/** A DI provider, as the pack step takes its OkHttp builder. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
