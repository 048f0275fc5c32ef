// Stands in for the Facebook SDK's token caching strategy factory (the SDK is not served), built
// by the access-token cache (app/bridge/TaggedWrapper.kt, the shared-preferences kinds). The cache
// here keeps the token in its shared preferences alone, so the factory makes no other store.
package com.facebook

class SharedPreferencesTokenCachingStrategyFactory
