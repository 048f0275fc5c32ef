package app.billing

import android.util.Log

import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.cyralor.app.data.entities.DBOfflineArea

import app.api.ApiService
import app.model2.OfflineAreaDao
import app.model2.FavoriteDao
import app.data.db.ScoutRouteDao
import app.data.db.TrailDao
import app.data.db.WaypointDao
import app.model2.TrailReviewDao
import app.map.layers.SecureSessionStore
import app.model2.MeResponse
import app.model2.SocialResponse
import app.model2.SocialPayload
import app.model2.LoginPayload
import app.model2.TokenV2Response
import com.cyralor.app.network.models.SocialSignupPayload
import retrofit2.Response
import app.offline3.NetworkMonitor
import app.trail.OfflineArea
import app.trail.ScoutRoute
import app.trail.SearchEntity
import app.trail.Trail
import app.trail.Review
import app.trail.ValueFinder
import app.trail.Waypoint
import app.model2.MapPlace
import flows.MappedFlow
import logging.AppLog
import network.ApiException
import app.map.route.AppUiUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import java.io.File
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date
import java.util.UUID

class TrailRepository(val apiService: ApiService, val preferences: SecureSessionStore, val trailDao: TrailDao, val scoutRouteDao: ScoutRouteDao, val waypointDao: WaypointDao, val areaStatDao: OfflineAreaDao, favoriteDao: FavoriteDao, val trailReviewDao: TrailReviewDao, val observer: NetworkMonitor) {

    companion object {
        val sessionInfo = androidx.lifecycle.J_2<Boolean>();
    }

    var retryCount = 0;

    fun observeTrails(state_code: Int? = null, segment: Int? = null, offlineOnly: Boolean): Flow<*> = flow<List<Trail>> {
        emit(trailDao.dbTrails(state_code, segment, offlineOnly).map {
            it.parseSource()
        })
    }.flowOn(Dispatchers.IO);

    /**
     * retryCount is never reset here, so the recursive retry below can run only while fewer than 5
     * calls have been made over this repository's lifetime.
     */
    suspend fun refreshUserSession(): MeResponse? {
        retryCount++

        var freshInfo: MeResponse? = null

        return try {
                freshInfo = apiService.getMobileUser().body() ?: return null
                preferences.setCurrentUser(freshInfo.user)
                preferences.setSubscription(freshInfo.subscription)


                AppUiUtils.setUserEmail(freshInfo.user.email)

                AppsFlyerLib.getInstance().setCustomerUserId(freshInfo.user.uuid.toString())

                freshInfo
            } catch (ex: Exception) {
                // 401, 403 and 412 mean the session is no longer valid, so null is returned. Any
                // other ApiException still returns the freshly fetched data, when there is any.
                if (ex is ApiException) {
                    if (listOf(
                            HttpURLConnection.HTTP_UNAUTHORIZED,
                            HttpURLConnection.HTTP_FORBIDDEN,
                            HttpURLConnection.HTTP_PRECON_FAILED
                        ).contains(ex.code)
                    ) {
                        return null
                    } else if (freshInfo != null) {
                        return freshInfo
                    }
                }
                // For other failures, fall back to the user and subscription stored earlier. Both
                // must be present to build a response.
                val userProfile = preferences.getCurrentUser()
                if (userProfile == null && retryCount < 5) {
                    refreshUserSession()?.let { return it }
                }
                val subscription = preferences.getSubscription()

                if (userProfile != null && subscription != null) {
                    MeResponse(userProfile, subscription)
                } else {
                    null

                }
            }
    }


    suspend fun getInstalledAreas(): List<DBOfflineArea> {
        return areaStatDao.getInstalledAreas()
    }


    suspend fun getOfflineAreas(): List<OfflineArea> {
        var list: MutableList<OfflineArea> = mutableListOf()
        // Entries from getNAreas are listed first and marked with progress -1, which sets them
        // apart from installed areas.
        list.addAll(areaStatDao.getNAreas().map {
            it.parseSource().apply {
                progress = -1f;
            }
        })

        list.addAll(areaStatDao.getAreas().map {
            it.parseSource().apply {
                // An area counts as complete (1f) only when the trails, base map, waypoints and
                // scout routes are all downloaded. Otherwise progress stays null.
                progress =
                    if (it.trailsDownloaded && it.baseMapInstalled && it.waypointsDownloaded && it.scoutRouteDownloaded) {
                        1f
                    } else {
                        null
                    };

                // Marks an area whose geometry is newer than the time stored under
                // "OFFLINE_UPDATES-<stateId>". A missing geomUpdatedAt becomes the epoch, so it is
                // never newer than the default of 0.
                selected = (geomUpdatedAt ?: Date(0)).after(
                    Date(
                        preferences.prefs.getLong(
                            "OFFLINE_UPDATES-" + it.stateId,
                            0
                        )
                    )
                );
            }
        })
        return list;
    }


    fun fetchWithCache(
        id: String,
        searchOnServer: suspend () -> List<Any>,
        getFromDb: suspend () -> List<Any>,
        saveDb: suspend (List<Any>) -> Unit
    ) = flow<List<Any>> {
        Log.d("fetchWithCache","Fetching $id")
        val dbOut: List<Any>? = getFromDb()


        val startIn = Calendar.getInstance().timeInMillis;

        // Cached data is emitted when it is non-empty. When offline it is emitted even if empty,
        // so collectors still get a value.
        if (dbOut?.isNotEmpty() == true ||  !observer.isConnected) {
            Log.d("fetchWithCache","Emitting DB output for $id")
            if(dbOut!=null)
            emit(dbOut)
        }
        if (!observer.isConnected) {
            Log.e("fetchWithCache","NO NETWORK! [$id]")
            return@flow
        }
        val inNetwork = searchOnServer()
        AppLog.logger.log("$id Took: ${Calendar.getInstance().timeInMillis - startIn} ${inNetwork.firstOrNull().toString().length}")

        // An empty server result is neither emitted nor saved, so the cached rows stay in place.
        // The result is emitted before it is saved, so the UI does not wait on the write.
        if (inNetwork.isNotEmpty()) {
            emit(inNetwork)
            saveDb(inNetwork)
        }
    }.flowOn(Dispatchers.IO)


    fun getDeviceId(): String {
        // The ID is created once per installation and reused afterwards. apply() writes
        // asynchronously, but the in-memory value is visible at once.
        var deviceId =
            preferences.prefs.getString(
                "device-unique-id-per-installation",
                ""
            ) ?: ""; // Immediate, sync call

        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString();

            preferences.prefs.edit().putString(
                "device-unique-id-per-installation",
                deviceId
            ).apply();
        }

        return deviceId
    }


    fun getTrailReviews(
        id: Int,
        name: String,
        fetchRemote: suspend () -> List<Any>
    ) =
        MappedFlow<Review>(fetchWithCache("$name review $id", {
            fetchRemote()
        }, {
            trailReviewDao.dbReviews(id).map { it.parseSource() }
        }) { reviews: List<Any> ->
            trailReviewDao.insertAll(*reviews.map {
                (it as Review).toDbTrailReview(id, name)
            }.toTypedArray())
        }, 1)


    fun getScoutRoute(trailId: Int): Flow<List<Any>> {
        return fetchWithCache("scout route $trailId", {
            listOfNotNull(apiService.getScoutRoute(trailId))
        }, {
            listOfNotNull(scoutRouteDao.getById(trailId)?.parseSource())
        }) { result ->
            (result.firstOrNull() as? ScoutRoute)?.let { trailData ->
                scoutRouteDao.insertAll(trailData.toEntity())
            }
        }
    }

    suspend fun getScoutRouteShareUrl(stateCode: Int): String? {
        return try {
            apiService.shareScoutRoute(stateCode).url.toString()
        } catch (ex: Exception) {
            AppLog.logger.log("Failed to get scout route share URL. Offline? $ex")
            null
        }
    }


    fun getTrail(trailId: Int): Flow<List<Any>> {
        return fetchWithCache("trail $trailId", {
            listOfNotNull(apiService.getTrail(trailId))
        }, {
            listOfNotNull(trailDao.getById(trailId)?.parseSource())
        }) { result ->
            (result.firstOrNull() as? Trail)?.let { trailData ->
                with(trailDao) {
                    trailData.toDbTrail().insertLocal();
                }
            }
        }
    }


    suspend fun getTrailShareUrl(trailId: Int): String? {
        return try {
            apiService.getTrailShare(trailId).url.toString()
        } catch (ex: Exception) {
            AppLog.logger.log("Failed to get trail share URL. Offline? $ex")
            null
        }
    }


    fun getWaypoints(stateId: Int) =
        MappedFlow<Waypoint>(fetchWithCache("waypoints $stateId", {
            apiService.getTrailWaypoints(stateId)
        }, {
            waypointDao.getWaypoints(stateId).map { it.parseSource() }
        }) { result ->
            result.filterIsInstance<Waypoint>()
                .map { it.toDbWaypoint() }
                .toTypedArray().let {
                    // An empty array skips the insert call entirely.
                    if(it.isNotEmpty()) {
                        waypointDao.insertAll(*it)
                    }
                }
        }, 1)


    /** The waypoints of one trail stored on the device, in their order along the trail. */
    suspend fun getTrailWaypoints(trailId: Int): List<Waypoint> = TrailWaypointsLoader(this, trailId)()

    /** Every trail stored on the device. */
    suspend fun getTrails(): List<Trail> = trailDao.dbTrails(null, null, false).map { it.parseSource() }

    /**
     * The stored trails with these ids, in the order of ids. A trail that is not stored on the
     * device throws IllegalStateException (its offline data is missing).
     */
    suspend fun getTrails(ids: List<Long>): List<Trail> = ids.map { id ->
        checkNotNull(trailDao.findById(id.toInt())) { "Trail $id is not stored offline" }.parseSource()
    }

    /** The stored trails with these ids, in the order of ids; ids not stored are left out. */
    fun getTrailsByIdSorted(ids: List<Number>): Flow<List<Trail>> = flow {
        TrailIdResolver(ids, this@TrailRepository).resolve(this)
    }

    /** Places matching the query, looked up near the given position when there is one. */
    fun searchLocations(query: String, lon: Double?, lat: Double?): Flow<List<MapPlace>> = flow {
        NearbyLocationsJob(this@TrailRepository, query, lon, lat)(this)
    }

    /** The places the search finds for [query], with no location to look around (the car's geo intent). */
    fun nearby(query: String?): Flow<List<MapPlace>> = searchLocations(query.orEmpty(), null, null)

    suspend fun deleteOfflineArea(area: OfflineArea) {
        val dbArea = areaStatDao.getArea(area.stateId)
        if (dbArea != null) {

            try {
                // File(String) throws NullPointerException for a null path, which here means no
                // base map was downloaded.
                File(dbArea.baseMapDownloadLocation).delete();
            } catch (e: NullPointerException) {
                // No downloaded base map to remove
            }

        }

        // The row is looked up by stateId but deleted by stateCode.
        areaStatDao.delete(area.stateCode);
    }


    /**
     * Deletes all cached content.
     **/
    suspend fun clearCache() {
        waypointDao.delete();
        areaStatDao.deleteAll();
        trailDao.deleteAll();
        scoutRouteDao.deleteAll();
    }


    suspend fun searchTrails(query: String, offline: Boolean): Result<List<SearchEntity>> {
        val serverResult =
            if (offline) {
                // Offline mode skips the network and goes straight to the local fallback below.
                Result.failure<List<SearchEntity>>(IllegalStateException("Offline mode"))
            } else {
                runCatching {
                    apiService.searchTrails(query)
                }.also {
                    it.onFailure { ex ->
                        AppLog.logger.tag("TraiORRepo")
                        AppLog.logger.logError(ex, "Can't access/find trail remotely")
                    }
                }
            }

        // A successful remote search is returned even when it is empty. The local database is
        // searched only after a failure.
        if (serverResult.isSuccess) {
            return serverResult
        }

        // Remote search unavailable: fall back to the local database
        val offlineTrails = trailDao.dbTrailsLike(query).map {
            val trail = it.parseSource()
            SearchEntity(
                "trails",
                it.id,
                it.title,
                true,
                it.stateId.toString(),
                it.stateCode,
                trail.accessType.value,
                trail.nearestTownWServicesName,
                trail.description,
                ValueFinder.findByValue(trail.status),
                trail.bounds ?: listOf()
            )
        }

        val offlineRoutes = scoutRouteDao.dbScoutRoutes(query).map { trail ->
            val scoutRoute: ScoutRoute = Gson().fromJson(
                trail.source,
                ScoutRoute::class.java
            )
            SearchEntity(
                "scout-routes",
                trail.id,
                trail.title,
                false,
                trail.stateId.toString(),
                trail.stateCode,
                "subscriber",
                null,
                scoutRoute.difficulty?.label ?: "",
                scoutRoute.status?.let { ValueFinder.findByValue(it) },
                scoutRoute.bounds
            )
        }

        val offlineAreas = offlineTrails + offlineRoutes

        // When nothing matches locally, the original failure is returned so the caller still sees
        // its cause.
        return if (offlineAreas.isEmpty()) serverResult else Result.success(offlineAreas)
    }

    /** Google sign-in with the credential's ID token; the flow gives the server's one reply. */
    fun googleLogin(token: String): Flow<Response<SocialResponse>> = flow {
        EmailCheckJob(this@TrailRepository, token)(this)
    }

    /** Facebook sign-in with the access token Facebook returned; the flow gives the server's one reply. */
    fun loginWithFacebook(token: String): Flow<Response<SocialResponse>> = flow {
        emit(apiService.facebookLogin(SocialPayload(token)))
    }

    /** Email sign-in: the server's access and refresh tokens for the address and password. */
    suspend fun login(email: String, password: String): TokenV2Response =
        apiService.login(LoginPayload(email, password, true))

    /** Asks the server to mail a password reset link; the flow gives whether it took the request. */
    fun resetPassword(email: String): Flow<Boolean?> = flow {
        EmailValidationJob(this@TrailRepository, email)(this)
    }

    /**
     * Registers the account with the onboarding answers and at most one social id, then signs in
     * with the same address and password. The flow gives the tokens, or null when the server
     * refused the sign-up.
     */
    fun signUp(
        name: String,
        email: String,
        password: String,
        stateId: Int,
        yearStarted: String,
        driveStyle: String,
        vehicleMake: String,
        facebookId: String?,
        googleId: String?,
        appleId: String?,
    ): Flow<TokenV2Response?> = flow {
        val payload = SocialSignupPayload(
            name, email, password, stateId, yearStarted, driveStyle, vehicleMake,
            facebookId = facebookId, googleId = googleId, appleId = appleId,
        )
        val registered = apiService.register(payload)
        if (!registered.isSuccessful) {
            AppLog.logger.error("Error signing up: ${registered.code()} ${registered.message()}")
            emit(null)
            return@flow
        }
        emit(apiService.login(LoginPayload(email, password, true)))
    }

    /**
     * The offline areas as the server lists them now (api/v2/offline/stats/), one by one; each
     * carries its [lastModified] time.
     */
    fun observeInstalledAreas(): Flow<OfflineArea> = flow {
        apiService.getOfflineStats().forEach { emit(it) }
    }.flowOn(Dispatchers.IO)

    /** The page where the user manages the web subscription (null when there is none). */
    fun fetchProfileUrl(): Flow<java.net.URL?> = flow {
        SubscriptionUrlFetcher(this, this@TrailRepository)()
    }
}

/** When the server last changed the area data (the epoch when it gives no time). */
val OfflineArea.lastModified: Date
    get() = apiUpdatedAt ?: Date(0)
