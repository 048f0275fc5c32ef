/*
 * Builds each object in the component's graph. get() switches on the id the provider was made with
 * and constructs that binding; AppComponent2's DoubleCheck, SingleCheck and ProviderFactory
 * wrappers decide how often each branch runs. Branches fetch their dependencies back through the
 * component's fields, so one get() can set off several others, as when the database branch reaches
 * the session store through ids 2 and 3. The cast to T is not checked here, so a caller asking for
 * the wrong type only fails where it uses the result.
 */
package com.cyralor.app

import android.util.Base64
import androidx.room.Room
import app.api.ApiService
import app.api.AuthInterceptor
import app.api.ConnectivityInterceptor
import app.api.UnauthorizedInterceptor
import app.auth2.AuthStateManager as AuthStore
import app.auth2.AuthValidity
import cache.ProfileCache
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.data.AppDatabase
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import dbconfig.DatabaseSettings
import location.CurrentLocationFetcher
import location.LocationFlowProvider
import logging.AppLog
import media.VideoLoader
import migrations.SchemaMigration
import net.sqlcipher.database.SupportFactory
import app.notifications.ChannelCollector
import app.notifications.NotificationChannelProvider
import app.offline3.NetworkMonitor
import app.offline3.OfflineRepoProvider
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import dev.shreyaspatil.permissionFlow.PermissionFlow as LocationPermissionFlow
import dev.shreyaspatil.permissionFlow.PermissionFlow as LocationPermissionFlowFactory
import analytics.ProfileSyncAction
import remote.TrailRemoteSource
import remote.UserRemoteSource
import app.billing.PurchasesRepository
import app.billing.UserManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineScope as AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import session.SessionSettings
import app.map.layers.SecureSessionStore
import app.common2.SubscriptionTracker
import time.Clock
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import com.cyralor.app.AppComponent2 as AppComponent

/**
 * Holds nothing but the component and the id, so creating one does no work until get() is called.
 */
class ServiceProvider<T>(@JvmField val component: AppComponent, @JvmField val id: Int) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Ids 0 to 32 each have a branch; any other id throws an AssertionError carrying that id.
        return when (id) {
            // Passes this provider itself to the dispatcher.
            0 -> AppWorkDispatcher(this) as T
            // Opens the Room database file database-db with a SQLCipher open helper. It needs the
            // module context and, through id 2, the session store's preferences.
            1 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                val dbSettings = component.databaseSettings.get() as DatabaseSettings
                // These nine steps chain schema versions 1 through 10, one version at a time. With
                // no fallback set on the builder, Room refuses to open a file whose version has no
                // registered path.
                val migration1 = SchemaMigration(1, 2, 0)
                val migration2 = SchemaMigration(2, 3, 1)
                val migration3 = SchemaMigration(3, 4, 2)
                val migration4 = SchemaMigration(4, 5, 3)
                val migration5 = SchemaMigration(5, 6, 4)
                val migration6 = SchemaMigration(6, 7, 5)
                val migration7 = SchemaMigration(7, 8, 6)
                val migration8 = SchemaMigration(8, 9, 7)
                val migration9 = SchemaMigration(9, 10, 8)
                val builder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "database-db")
                builder.addMigrations(migration1)
                builder.addMigrations(migration2)
                builder.addMigrations(migration3)
                builder.addMigrations(migration4)
                builder.addMigrations(migration5)
                builder.addMigrations(migration6)
                builder.addMigrations(migration7)
                builder.addMigrations(migration8)
                builder.addMigrations(migration9)

                // Database key: generated once and kept in the preferences
                val store = dbSettings.preferences
                // On the first run there is no PASSCODE entry, so a key is generated; later runs
                // decode the stored Base64. A malformed stored value makes Base64.decode throw
                // IllegalArgumentException.
                val stored = store.prefs.getString("PASSCODE", null)
                var passcode: ByteArray? = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else null
                if (passcode == null) {
                    // 32 bytes from SecureRandom are stored as Base64 without line wrapping, so
                    // the next launch decodes the same bytes.
                    passcode = ByteArray(32)
                    SecureRandom().nextBytes(passcode)
                    val encoded = Base64.encodeToString(passcode, Base64.NO_WRAP)
                    val editor = store.prefs.edit()
                    editor.putString("PASSCODE", encoded)
                    // apply() writes asynchronously, but the key is used right away from memory.
                    editor.apply()
                }
                // SQLCipher's SupportFactory opens the file with this key. If the PASSCODE entry
                // is removed, a new key is generated and it will not open an existing file.
                builder.openHelperFactory(SupportFactory(passcode))
                builder.build() as T
            }
            // Has no scope of its own; it wraps whichever session store id 3's DoubleCheck holds.
            2 -> {
                DatabaseSettings(component.preferences.get() as SecureSessionStore) as T
            }
            3 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                SecureSessionStore(context) as T
            }
            // Returns the builder rather than a client; id 10 calls build() on it through the
            // DelegateFactory.
            4 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                val authInterceptor = component.authInterceptor.get() as AuthInterceptor
                val networkInterceptor = component.networkInterceptor.get() as ConnectivityInterceptor
                val statusInterceptor = component.statusInterceptor.get() as UnauthorizedInterceptor
                val builder = OkHttpClient.Builder()
                var cache: Cache? = null
                // The cache is capped at 10485760 bytes (10 MiB) in the app cache directory. If
                // creating it throws, the error is logged and the builder gets null, so requests
                // run without an HTTP cache.
                try {
                    cache = Cache(context.cacheDir, 10485760L)
                } catch (e: Exception) {
                    AppLog.log(e)
                }
                builder.cache(cache)
                // OkHttp runs application interceptors in the order added: auth first, then the
                // unauthorized check, then connectivity.
                builder.addInterceptor(authInterceptor)
                builder.addInterceptor(statusInterceptor)
                builder.addInterceptor(networkInterceptor)
                // The 15 second call timeout bounds the whole call, including retries.
                builder.callTimeout(15L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(true)
                builder as T
            }
            // Goes through createPreferences, so each interceptor gets its own SettingsRepository
            // and the lookup pulls in Koin from id 7.
            5 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                val settings = AppComponent.createPreferences(component)
                AuthInterceptor(context, settings) as T
            }
            6 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                VideoLoader.create(context, "app") as T
            }
            7 -> {
                // DoubleCheck.lazy holds id 8 back. The repository, and the HTTP stack it needs,
                // is built only when Koin first resolves OfflineRepoProvider, not while id 5 is
                // still being constructed.
                val resolver = DoubleCheck.lazy(component.syncService)
                // Koin must already be started; otherwise this branch throws
                // IllegalStateException.
                val koin = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                // allowOverride lets every get() load this module again without a
                // duplicate-definition error, and createEagerInstances false keeps the single from
                // being built at load time.
                koin.loadModules(
                    listOf(module { single { resolver.get() as OfflineRepoProvider } }),
                    allowOverride = true,
                    createEagerInstances = false
                )
                koin as T
            }
            8 -> {
                // A new TrailRepository on every call.
                OfflineRepoProvider(component.createRepository()) as T
            }
            // Builds the ApiService on id 10's client with Backend.url as the base. Its Gson
            // writes null fields and formats dates with the given pattern, where Z is a numeric
            // offset without a colon.
            9 -> {
                val okHttpClient = component.okHttpBuilder.get() as OkHttpClient
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(Backend.url)
                retrofitBuilder.client(okHttpClient)
                val gsonBuilder = GsonBuilder()
                gsonBuilder.serializeNulls()
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                val gson = gsonBuilder.create()
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                val api = retrofitBuilder.build().create(ApiService::class.java)
                Preconditions.checkNotNullFromProvides(api)
                api as T
            }
            10 -> {
                // Reads the builder through the DelegateFactory, which breaks the cycle from the
                // builder's auth interceptor back to this client.
                val builder = component.providerCache.get() as OkHttpClient.Builder
                builder.build() as T
            }
            11 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                NetworkMonitor(context) as T
            }
            12 -> Gson() as T
            13 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                ConnectivityInterceptor(context) as T
            }
            14 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                UnauthorizedInterceptor(context) as T
            }
            15 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                val repo = component.createRepository()
                SubscriptionTracker(context, repo) as T
            }
            16 -> {
                val trailRepository = component.createRepository()
                val userManager = component.repository.get() as UserManager
                val tracker = component.locationService.get() as SubscriptionTracker
                ProfileSyncAction(trailRepository, userManager, tracker) as T
            }
            17 -> {
                val tracker = component.locationService.get() as SubscriptionTracker
                val preferences = component.preferences.get() as SecureSessionStore
                PurchasesRepository(tracker, preferences) as T
            }
            18 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                val offlineManager = OfflineManager.getInstance(context)
                // Each run of this branch sets the limit to 5000000 tiles and deletes the ambient
                // cache.
                offlineManager.setOfflineMapboxTileCountLimit(5000000L)
                offlineManager.deleteAmbientCache()

                offlineManager as T
            }
            // Combines the coroutine scope, the permission flow and the fused location client from
            // ids 20, 21 and 22.
            19 -> LocationFlowProvider(
                component.dispatcher.get() as AppScope,
                component.analytics.get() as LocationPermissionFlow,
                component.locationClient.get() as FusedLocationProviderClient
            ) as T
            // SupervisorJob keeps one failed child coroutine from cancelling the others in this
            // scope.
            20 -> CoroutineScope(SupervisorJob()) as T
            21 -> LocationPermissionFlowFactory.getInstance() as T
            22 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                LocationServices.getFusedLocationProviderClient(context) as T
            }
            23 -> Clock() as T
            24 -> ProfileCache(component.repository.get() as UserManager, component.preferences.get()) as T
            // Built from id 26's NotificationChannelProvider.
            25 -> ChannelCollector(component.mediaRegistry.get() as NotificationChannelProvider) as T
            26 -> NotificationChannelProvider() as T
            // Gets a SettingsRepository separate from the one each AuthInterceptor holds.
            27 -> SessionSettings(AppComponent.createPreferences(component)) as T
            28 -> UserRemoteSource(component.api.get() as ApiService) as T
            // Wraps the single id 19 LocationFlowProvider held by the component's DoubleCheck.
            29 -> CurrentLocationFetcher(component.syncManager.get() as LocationFlowProvider) as T
            30 -> TrailRemoteSource(component.api.get() as ApiService) as T
            31 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                AuthStore.getInstance(context) as T
            }
            32 -> {
                val context = component.module.context
                Preconditions.checkNotNullFromProvides(context)
                AuthValidity.getInstance(context) as T
            }
            else -> throw AssertionError(id)
        }
    }
}
