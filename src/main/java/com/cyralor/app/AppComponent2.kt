/*
 * Builds the app's object graph by hand. Each field is a Provider whose get() runs the
 * ServiceProvider branch for the id it was given in init, and those branches read their own
 * dependencies back through this component's fields. DoubleCheck wraps bindings that must exist
 * once per component and SingleCheck wraps the work dispatcher; ProviderFactory makes the rest,
 * and a few fields hold a bare ServiceProvider. A DelegateFactory closes the loop that runs from
 * the OkHttp builder through the auth interceptor, the settings, Koin and the repository back to
 * the HTTP client. The getters and companion functions hand the same providers out under other
 * names and types, and fetch further objects from Koin.
 */
package com.cyralor.app

import app.api.ApiService
import callbacks.PreferenceLambdas
import codec.TokenCodec
import com.google.gson.Gson
import com.cyralor.app.data.AppDatabase
import compat.CompatPreferences
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import app.model2.ReviewStore
import di.ProviderFactory
import app.flow.SyncSettingsStore
import app.lists.share.FolderScreenContent
import modules.AppModule
import app.offline3.NetworkMonitor
import location.LocationFlowProvider
import location.CurrentLocationFetcher
import preferences.FolderPreferences
import remote.TrailRemoteSource
import org.koin.core.Koin
import policy.KeyPolicy
import policy.ValuePolicy
import app.billing.TrailRepository
import serial.PreferenceFlags
import serial.Serializer
import settings.MappedPreference
import app.map.layers.PreferenceAccessor
import app.map.layers.SecureSessionStore
import app.map.layers.SettingsRepository
import app.map.layers.UserJsonMapper
import store.Store
import store.Sync
import app.common2.SubscriptionTracker
import analytics.GetMeUseCase
import app.billing.PurchasesRepository
import app.notifications.NotificationChannelProvider
import com.mapbox.mapboxsdk.offline.OfflineManager
import subscription.GetSubscription
import app.auth2.AuthStateManager
import app.auth2.AuthValidity
import app.notifications.ChannelCollector
import com.cyralor.app.AppComponent2 as AppComponent
import support.SupportGateway
import support.SupportService
import token.GetRefreshToken
import tokens.GetRefreshTokenImpl
import ui.AppUiState
import ui.SessionManager
import ui.UiEvents
import ui.UserStore

/**
 * Every ServiceProvider receives this component, so any branch can reach any other binding or the
 * module's context. Only the wrappers are made during construction; objects are built on the first
 * get().
 */
class AppComponent2(@JvmField val module: AppModule) : BaseViewModel(), ApplicationInjector, di.SuspendAction,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, app.downloads.progress.UpgradeCallback {

    /**
     * Points at this component, like self further down, so code reading either name gets the same
     * object.
     */
    @JvmField
    val appComponent: AppComponent = this

    /**
     * Id 3 under DoubleCheck: one SecureSessionStore per component. The database key, the
     * repositories, the settings and both use case providers all share it.
     */
    @JvmField
    val preferences: Provider<SecureSessionStore>

    /**
     * Id 2: a DatabaseSettings over the shared session store. The database branch reads the stored
     * key through it.
     */
    @JvmField
    val databaseSettings: Provider<*>

    /**
     * Id 1: the encrypted Room AppDatabase. createRepository calls get() on it once per DAO.
     */
    @JvmField
    val database: Provider<*>

    /**
     * Id 6. createPreferences reads it as the CompatPreferences behind the onboarding flags.
     */
    @JvmField
    val preferencesCompat: Provider<*>

    /**
     * Holds id 4, the configured OkHttpClient.Builder. Its delegate is set in init only after the
     * interceptor fields exist; a get() before that throws IllegalStateException.
     */
    @JvmField
    val providerCache: DelegateFactory<Any>

    /**
     * Id 10: an OkHttpClient built from the builder reached through providerCache.
     */
    @JvmField
    val okHttpBuilder: Provider<*>

    /**
     * Id 9: the Retrofit ApiService over the client from id 10.
     */
    @JvmField
    val api: Provider<*>

    /**
     * Id 11 under DoubleCheck: one NetworkMonitor, handed to every TrailRepository.
     */
    @JvmField
    val connectivityMonitor: Provider<*>

    /**
     * Id 8 as a bare ServiceProvider, so each get() wraps a new TrailRepository in a new
     * OfflineRepoProvider. Koin reaches it only through the lazy wrapper made in the Koin branch.
     */
    @JvmField
    val syncService: ServiceProvider<Any>

    /**
     * Id 7 as a bare ServiceProvider: every get() loads the OfflineRepoProvider module into the
     * global Koin again before returning it, so every companion lookup repeats that load.
     */
    @JvmField
    val koin: Provider<Koin>

    @JvmField
    val gson: Provider<*>

    @JvmField
    val authInterceptor: Provider<*>

    @JvmField
    val networkInterceptor: Provider<*>

    @JvmField
    val statusInterceptor: Provider<*>

    /**
     * Id 15: a SubscriptionTracker over a new TrailRepository. The tracker aliases below expose
     * this same provider under other names.
     */
    @JvmField
    val locationService: Provider<*>

    @JvmField
    val repository: Provider<*>

    /**
     * Id 16 under DoubleCheck: one ProfileSyncAction, also exposed as analyticsSource.
     */
    @JvmField
    val profileSyncAction: Provider<*>

    /**
     * Id 0 under SingleCheck: memoized without locking. Concurrent first calls may each build an
     * AppWorkDispatcher, but later calls get the stored one.
     */
    @JvmField
    val workDispatcher: Provider<*>

    /**
     * Id 18 as a bare ServiceProvider: each get() reapplies the tile limit and deletes the ambient
     * cache again.
     */
    @JvmField
    val offlineManager: Provider<OfflineManager>

    @JvmField
    val dispatcher: Provider<*>

    @JvmField
    val analytics: Provider<*>

    @JvmField
    val locationClient: Provider<*>

    /**
     * Id 19 under DoubleCheck: one LocationFlowProvider built from ids 20, 21 and 22.
     */
    @JvmField
    val syncManager: Provider<*>

    @JvmField
    val timestampProvider: Provider<*>

    /**
     * Id 24 under DoubleCheck: one ProfileCache over id 17 and the session store.
     */
    @JvmField
    val currentTimeProvider: Provider<*>

    @JvmField
    val mediaRegistry: Provider<*>

    @JvmField
    val mediaRepository: Provider<*>

    /**
     * Id 27 under DoubleCheck: one SessionSettings holding its own SettingsRepository.
     */
    @JvmField
    val sessionHelper: Provider<*>

    @JvmField
    val syncWorker: Provider<*>

    @JvmField
    val dataSource: Provider<*>

    @JvmField
    val apiGateway: Provider<*>

    @JvmField
    val appStateStore: Provider<*>

    @JvmField
    val singletonHolder: Provider<*>

    /**
     * DoubleCheck and SingleCheck only wrap here and build nothing. Order matters only for
     * providerCache: it is created before the fields that name it and receives its delegate after
     * the three interceptor fields it needs.
     */
    init {
        preferences = DoubleCheck.provider(ServiceProvider(this, 3))
        databaseSettings = ProviderFactory.create(this, 2)
        database = ProviderFactory.create(this, 1)
        preferencesCompat = ProviderFactory.create(this, 6)
        providerCache = DelegateFactory()
        okHttpBuilder = ProviderFactory.create(this, 10)
        api = ProviderFactory.create(this, 9)
        connectivityMonitor = DoubleCheck.provider(ServiceProvider<Any>(this, 11))
        syncService = ServiceProvider(this, 8)
        koin = ServiceProvider(this, 7)
        gson = ProviderFactory.create(this, 12)
        authInterceptor = ProviderFactory.create(this, 5)
        networkInterceptor = ProviderFactory.create(this, 13)
        statusInterceptor = ProviderFactory.create(this, 14)
        // The OkHttp builder is resolved lazily through the delegate
        @Suppress("UNCHECKED_CAST")
        DelegateFactory.setDelegate(providerCache, ProviderFactory.create(this, 4) as Provider<Any>)
        locationService = ProviderFactory.create(this, 15)
        repository = ProviderFactory.create(this, 17)
        profileSyncAction = DoubleCheck.provider(ServiceProvider<Any>(this, 16))
        workDispatcher = SingleCheck.provider(ServiceProvider<Any>(this, 0))
        offlineManager = ServiceProvider(this, 18)
        dispatcher = ProviderFactory.create(this, 20)
        analytics = ProviderFactory.create(this, 21)
        locationClient = ProviderFactory.create(this, 22)
        syncManager = DoubleCheck.provider(ServiceProvider<Any>(this, 19))
        timestampProvider = ProviderFactory.create(this, 23)
        currentTimeProvider = DoubleCheck.provider(ServiceProvider<Any>(this, 24))
        mediaRegistry = ProviderFactory.create(this, 26)
        mediaRepository = DoubleCheck.provider(ServiceProvider<Any>(this, 25))
        sessionHelper = DoubleCheck.provider(ServiceProvider<Any>(this, 27))
        syncWorker = DoubleCheck.provider(ServiceProvider<Any>(this, 28))
        dataSource = DoubleCheck.provider(ServiceProvider<Any>(this, 29))
        apiGateway = DoubleCheck.provider(ServiceProvider<Any>(this, 30))
        appStateStore = ProviderFactory.create(this, 31)
        singletonHolder = ProviderFactory.create(this, 32)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. The properties from here
     * down must therefore stay after init, which assigns the fields they read.
     */
    @JvmField
    val self: AppComponent = this

    // The bindings above under the names the activity, fragment and service injectors read them by.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val subscriptionTrackerProvider: Provider<SubscriptionTracker> = locationService as Provider<SubscriptionTracker>

    @JvmField
    val trackerProvider: Provider<SubscriptionTracker> = subscriptionTrackerProvider

    /**
     * Both this and tokenStoreProvider hand out the one DoubleCheck session store.
     */
    @JvmField
    val prefsProvider: Provider<SecureSessionStore> = preferences

    @JvmField
    val tokenStoreProvider: Provider<SecureSessionStore> = preferences

    /**
     * The cast is unchecked because generics are erased. A wrong type only shows up as a
     * ClassCastException where a get() result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val networkMonitorProvider: Provider<NetworkMonitor> = connectivityMonitor as Provider<NetworkMonitor>

    /**
     * Each call builds a new TrailRepository. Only the session store and network monitor inside it
     * come from DoubleCheck providers and so are shared.
     */
    fun trailRepository(): TrailRepository = createRepository()

    // Hilt's @DisableFragmentGetContextFix multibinding: nothing in the app contributes to it, so the
    // set is empty (the Hilt fragments' getContext() keeps the wrapper after detach, as Hilt does then).
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Called by the activity injector once WelcomeActivity's fields are set; the singleton has
     * nothing further to set up for it.
     */
    fun prepare() {
    }

    // The bindings above under the names the view model switching provider reads them by.
    @Suppress("UNCHECKED_CAST")
    val tracker: Provider<SubscriptionTracker>
        get() = locationService as Provider<SubscriptionTracker>

    /**
     * A getter, not a stored field: each read casts again, but it always returns the same provider
     * object as networkMonitorProvider.
     */
    @Suppress("UNCHECKED_CAST")
    val subscriptionManager: Provider<NetworkMonitor>
        get() = connectivityMonitor as Provider<NetworkMonitor>

    /**
     * Id 17: a PurchasesRepository built from the id 15 tracker and the session store.
     */
    @Suppress("UNCHECKED_CAST")
    val userManager: Provider<PurchasesRepository>
        get() = repository as Provider<PurchasesRepository>

    /**
     * Id 16's DoubleCheck, so every reader shares one ProfileSyncAction.
     */
    @Suppress("UNCHECKED_CAST")
    val analyticsSource: Provider<GetMeUseCase>
        get() = profileSyncAction as Provider<GetMeUseCase>

    /**
     * Id 26: the provider that id 25's ChannelCollector is built from.
     */
    @Suppress("UNCHECKED_CAST")
    val notificationChannel: Provider<NotificationChannelProvider>
        get() = mediaRegistry as Provider<NotificationChannelProvider>

    /**
     * Id 25 under DoubleCheck: one ChannelCollector for the component.
     */
    @Suppress("UNCHECKED_CAST")
    val mediaStore: Provider<ChannelCollector>
        get() = mediaRepository as Provider<ChannelCollector>

    /**
     * Id 31: whatever AuthStateManager.getInstance returns for the module context.
     */
    @Suppress("UNCHECKED_CAST")
    val authWorker: Provider<AuthStateManager>
        get() = appStateStore as Provider<AuthStateManager>

    /**
     * Id 32: whatever AuthValidity.getInstance returns for the module context.
     */
    @Suppress("UNCHECKED_CAST")
    val authValidity: Provider<AuthValidity>
        get() = singletonHolder as Provider<AuthValidity>

    // Id 19: the live location flows, the home screen's location source.
    @Suppress("UNCHECKED_CAST")
    val liveLocation: Provider<LocationFlowProvider>
        get() = syncManager as Provider<LocationFlowProvider>

    // Id 27: the session settings the folder details view model keeps its preferences in.
    @Suppress("UNCHECKED_CAST")
    val apiClient: Provider<FolderPreferences>
        get() = sessionHelper as Provider<FolderPreferences>

    // Id 29: the current location the home feed's nearby sources ask around.
    @Suppress("UNCHECKED_CAST")
    val authStateFlow: Provider<CurrentLocationFetcher>
        get() = dataSource as Provider<CurrentLocationFetcher>

    // Id 30: the backend's trail calls the home feed's nearby sources read.
    @Suppress("UNCHECKED_CAST")
    val downloadStore: Provider<TrailRemoteSource>
        get() = apiGateway as Provider<TrailRemoteSource>

    // A new use case per get(), over the session store.
    val getSubscription: Provider<GetSubscription> = Provider { GetSubscription(preferences.get()) }

    // A new use case per get(), over the session store: the signed-in user the profile view model shows.
    val getCurrentUser: Provider<usecase.GetCurrentUser> = Provider { usecase.GetCurrentUser(preferences.get()) }

    /**
     * Gathers nine constructor arguments in order: the ApiService, the session store, six DAOs and
     * the NetworkMonitor. The database is fetched through its provider again for each DAO, and
     * checkNotNullFromProvides throws NullPointerException if a DAO method returns null. Nothing
     * is cached here, so ids 8, 15 and 16 each hold their own repository.
     */
    fun createRepository(): TrailRepository {
        val apiService = api.get() as ApiService
        val sessionStore = preferences.get() as SecureSessionStore
        val database1 = database.get() as AppDatabase
        val offlineAreaDao = database1.offlineAreaDao()
        Preconditions.checkNotNullFromProvides(offlineAreaDao)
        val database2 = database.get() as AppDatabase
        val favoriteDao = database2.favoriteDao()
        Preconditions.checkNotNullFromProvides(favoriteDao)
        val database3 = database.get() as AppDatabase
        val scoutRouteDao = database3.scoutRouteDao()
        Preconditions.checkNotNullFromProvides(scoutRouteDao)
        val database4 = database.get() as AppDatabase
        val waypointDao = database4.waypointDao()
        Preconditions.checkNotNullFromProvides(waypointDao)
        val database5 = database.get() as AppDatabase
        val trailDao = database5.trailDao()
        Preconditions.checkNotNullFromProvides(trailDao)
        val database6 = database.get() as AppDatabase
        val trailReviewDao = database6.trailReviewDao()
        Preconditions.checkNotNullFromProvides(trailReviewDao)
        // The DoubleCheck monitor, so every repository observes the same connectivity instance.
        val monitor = connectivityMonitor.get() as NetworkMonitor
        return TrailRepository(
            apiService,
            sessionStore,
            offlineAreaDao,
            favoriteDao,
            scoutRouteDao,
            waypointDao,
            trailDao,
            trailReviewDao,
            monitor
        )
    }

    /**
     * Static entry points that the injectors call with a component. Each Koin-backed one calls
     * koin.get(), which reloads the OfflineRepoProvider module before the lookup.
     */
    companion object {

        /**
         * Same as trailRepository: a new repository per call.
         */
        @JvmStatic
        fun provideRepo(component: AppComponent): TrailRepository = component.createRepository()

        /**
         * Resolves the type from Koin's root scope. Koin throws if no definition exists for it,
         * and checkNotNullFromProvides turns a null result into a NullPointerException; the
         * getters below follow the same steps.
         */
        @JvmStatic
        fun getAppUiState(component: AppComponent): AppUiState {
            val koin = component.koin.get() as Koin
            val instance = koin.get<AppUiState>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getSessionManager(component: AppComponent): SessionManager {
            val koin = component.koin.get() as Koin
            val instance = koin.get<SessionManager>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getStore(component: AppComponent): Store {
            val koin = component.koin.get() as Koin
            val instance = koin.get<Store>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getSerializer(component: AppComponent): Serializer {
            val koin = component.koin.get() as Koin
            val instance = koin.get<Serializer>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getSyncSettingsStore(component: AppComponent): SyncSettingsStore {
            val koin = component.koin.get() as Koin
            val instance = koin.get<SyncSettingsStore>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getSync(component: AppComponent): Sync {
            val koin = component.koin.get() as Koin
            val instance = koin.get<Sync>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getSupportService(component: AppComponent): SupportService {
            val koin = component.koin.get() as Koin
            val instance = koin.get<SupportService>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getUiEvents(component: AppComponent): UiEvents {
            val koin = component.koin.get() as Koin
            val instance = koin.get<UiEvents>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        @JvmStatic
        fun getUserStore(component: AppComponent): UserStore {
            val koin = component.koin.get() as Koin
            val instance = koin.get<UserStore>()
            Preconditions.checkNotNullFromProvides(instance)
            return instance
        }

        /**
         * Builds a fresh SettingsRepository on every call, so id 5's interceptor and id 27's
         * session settings each get their own. Its fields come from the shared session store, the
         * compat preferences, Koin and Gson.
         */
        @JvmStatic
        fun createPreferences(component: AppComponent): SettingsRepository {
            val sessionStore = component.preferences.get() as SecureSessionStore
            val prefCompat = component.preferencesCompat.get() as CompatPreferences
            val koin = component.koin.get() as Koin
            val getRefreshToken = koin.get<GetRefreshToken>()
            Preconditions.checkNotNullFromProvides(getRefreshToken)
            val gson = component.gson.get() as Gson
            val settings = SettingsRepository()
            settings.preferences = sessionStore
            settings.getRefreshToken = getRefreshToken
            settings.gson = gson
            // The access token, the refresh token and the current user all live in the session
            // store's SharedPreferences.
            val prefs = sessionStore.prefs
            settings.sharedPreferences = prefs
            settings.accessToken = PreferenceAccessor(prefs, "ACCESS_V2_TOKEN")
            // Precondition: Koin must bind GetRefreshToken to GetRefreshTokenImpl, or this cast
            // throws ClassCastException. That implementation's dataStore and json feed the refresh
            // token codec.
            val refreshTokenSource = getRefreshToken as GetRefreshTokenImpl
            val dataStore = refreshTokenSource.dataStore
            val json = refreshTokenSource.json
            val codec = TokenCodec(dataStore, json)
            val lambdas = PreferenceLambdas(5)
            settings.refreshToken = MappedPreference(prefs, codec, lambdas)
            // Current user is kept as JSON under its own key
            val userAccessor = PreferenceAccessor(prefs, "CURRENT_USER")
            // Both mappers receive the settings being built, whose gson is already assigned. They
            // differ only in the number passed.
            val serialize = UserJsonMapper(settings, 0)
            val deserialize = UserJsonMapper(settings, 1)
            settings.currentUser = MappedPreference(userAccessor, serialize, deserialize)
            // The same two policy values go into both onboarding flag stores.
            val keyPolicy = KeyPolicy
            val valuePolicy = ValuePolicy
            // Each flag gets its own ReviewStore over the compat preferences, told apart by the
            // key string passed to flag.
            settings.onboardingApp = PreferenceFlags.flag(ReviewStore(prefCompat, keyPolicy, valuePolicy), "onboarding_app")
            settings.onboardingFolder = PreferenceFlags.flag(ReviewStore(prefCompat, keyPolicy, valuePolicy), "onboarding_folder")
            return settings
        }

        /**
         * Builds a new FolderScreenContent per call from Koin's SupportGateway and the id 15
         * SubscriptionTracker.
         */
        @JvmStatic
        fun createFileBrowser(component: AppComponent): FolderScreenContent {
            val koin = component.koin.get() as Koin
            val supportGateway = koin.get<SupportGateway>()
            Preconditions.checkNotNullFromProvides(supportGateway)
            val tracker = component.locationService.get() as SubscriptionTracker
            return FolderScreenContent(supportGateway, tracker)
        }
    }
}
