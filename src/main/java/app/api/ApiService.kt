/*
 * Declares the app's HTTP calls to a versioned v2 backend as a Retrofit interface, grouped into
 * account, trails, scout routes, search, reviews and uploads, announcements and help, and offline
 * data. Retrofit generates the implementation, and every method is a suspend function, so calls
 * must run inside a coroutine. Methods that return a model type, or nothing, throw an HTTP
 * exception on a non-2xx status. Methods that return Response hand the status code and nullable
 * body to the caller instead. Paths with a leading slash resolve from the host root and drop any
 * path on the base URL, while paths without one are appended to it.
 */
package app.api

import app.model2.DeleteAnnouncementPayload
import app.model2.LoginPayload
import app.model2.MapPlace
import app.model2.MeResponse
import app.model2.PresignedUploadRequestPayload
import app.model2.PresignedUploadResponse
import app.model2.RegisterFcmPayload
import app.model2.ScoutRouteReviewPayload
import app.model2.ScreenViewPayload
import app.model2.SocialPayload
import app.model2.SocialResponse
import app.model2.TokenV2Response
import app.model2.TrailReviewPayloadV2
import app.model2.TrailReviewPhotoPayload
import app.model2.TrailReviewResponse
import app.model2.URLResponse
import app.model2.UploadGaiaPayload
import app.trail.Announcement
import app.trail.Consensus
import app.trail.OfflineArea
import app.trail.RecentReview
import app.trail.Review
import app.trail.ScoutRoute
import app.trail.SearchEntity
import app.trail.Trail
import app.trail.Waypoint
import com.cyralor.app.network.models.SocialSignupPayload
import help.HelpCategory
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Use the implementation built by Retrofit.create. The interface has no state of its own, so one
 * instance can serve every caller.
 */
interface ApiService {

    // ==========================================
    // 1. AUTHENTICATION & ACCOUNT
    // ==========================================
    @POST("api/v2/token/")
    suspend fun login(@Body login: LoginPayload): TokenV2Response

    /**
     * The body is Unit, so the caller learns whether the email exists only from the status code of
     * the returned Response.
     */
    @GET("api/v2/users/exists/")
    suspend fun checkEmailExists(@Query("email") email: String): Response<Unit>

    /**
     * Success or failure is read from Response.isSuccessful, because this call does not throw on
     * an error status.
     */
    @POST("api/v2/users/register/")
    suspend fun register(@Body body: SocialSignupPayload): Response<Unit>

    /**
     * This call and googleLogin send the same SocialPayload to different paths. On an error status
     * the parsed body is null.
     */
    @POST("api/v2/users/facebook-login/")
    suspend fun facebookLogin(@Body body: SocialPayload): Response<SocialResponse>

    @POST("api/v2/users/google-login/")
    suspend fun googleLogin(@Body body: SocialPayload): Response<SocialResponse>

    /**
     * The map is serialized as a flat object by the configured converter, so the keys must match
     * the field names the server expects.
     */
    @POST("api/v2/users/reset-password/")
    suspend fun resetPassword(@Body map: Map<String, String>): Response<Unit>

    /**
     * This is a GET on the mobile subpath. deleteAccount and updateProfile use the bare users/me
     * path with DELETE and PATCH.
     */
    @GET("api/v2/users/me/mobile/")
    suspend fun getMobileUser(): Response<MeResponse>

    @DELETE("api/v2/users/me/")
    suspend fun deleteAccount(): Response<Unit>

    /**
     * PATCH sends only the entries in the map, and all values go out as strings.
     */
    @PATCH("api/v2/users/me/")
    suspend fun updateProfile(@Body map: Map<String, String>): Response<Unit>

    /**
     * Throws on a non-2xx status instead of returning a Response.
     */
    @GET("/api/v2/users/me/subscription-portal/")
    suspend fun getSubscriptionPortal(): URLResponse

    /**
     * There is no return value. A failure surfaces only as a thrown exception.
     */
    @POST("/api/v2/users/me/device-token/")
    suspend fun registerDeviceToken(@Body body: RegisterFcmPayload)

    /**
     * Retrofit URL-encodes deviceId before putting it into the path segment.
     */
    @DELETE("/api/v2/users/me/device-token/{deviceId}/")
    suspend fun deleteDeviceToken(@Path("deviceId") deviceId: String): Response<Unit>


    // ==========================================
    // 2. TRAILS & CONSENSUS
    // ==========================================
    @GET("/api/v2/trails/{trailId}/?is_mobile=true&revision=2")
    suspend fun getTrail(@Path("trailId") trailId: Int): Trail

    /**
     * The endpoint returns a single Consensus object, not a list.
     */
    @GET("/api/v2/reviews/trails/{trailId}/difficulty-changes/")
    suspend fun getTrailDifficultyChanges(@Path("trailId") trailId: Int): Consensus

    /**
     * The placeholder is named trailId, but it fills the scout-routes segment, so callers pass a
     * scout route id here.
     */
    @GET("/api/v2/reviews/scout-routes/{trailId}/difficulty-changes/")
    suspend fun getScoutRouteDifficultyChanges(@Path("trailId") trailId: Int): Consensus

    /**
     * The fixed is_mobile query is written into the annotation, and Retrofit appends it after the
     * trail id is substituted into the path.
     */
    @GET("api/v2/trails/{trailId}/waypoints/?is_mobile=true")
    suspend fun getTrailWaypoints(@Path("trailId") trailId: Int): List<Waypoint>

    /**
     * The shouldReturnObject flag is fixed in the path, and the reply is parsed as a URLResponse.
     */
    @GET("api/v2/trails/{trailId}/share/?shouldReturnObject=1")
    suspend fun getTrailShare(@Path("trailId") trailId: Int): URLResponse

    // Reviews associated with the trail
    @GET("/api/v2/trails/{trailId}/reviews/")
    suspend fun getTrailReviews(@Path("trailId") trailId: Int): List<Review>


    // ==========================================
    // 3. SCOUT ROUTES
    // ==========================================
    @GET("api/v2/scout-routes/{trailId}/?is_mobile=true&revision=2")
    suspend fun getScoutRoute(@Path("trailId") trailId: Int): ScoutRoute

    /**
     * Same pattern as getTrailShare, but with scout routes in the path.
     */
    @GET("api/v2/scout-routes/{scoutRouteId}/share/?shouldReturnObject=1")
    suspend fun shareScoutRoute(@Path("scoutRouteId") scoutRouteId: Int): URLResponse

    /**
     * Fails by throwing on a non-2xx status, because it returns the list directly.
     */
    @GET("/api/v2/scout-routes/{scoutRouteId}/reviews/")
    suspend fun getScoutRouteReviews(@Path("scoutRouteId") scoutRouteId: Int): List<Review>

    /**
     * This call, getScoutRouteVote and voteScoutRoute share one path and differ only in verb:
     * DELETE, GET and POST.
     */
    @DELETE("/api/v2/scout-routes/{scoutRouteId}/vote/")
    suspend fun deleteScoutRouteVote(@Path("scoutRouteId") scoutRouteId: Int): Response<Unit>

    /**
     * The body is Unit, so the caller can read the current vote state only from the status code.
     */
    @GET("api/v2/scout-routes/{scoutRouteId}/vote/")
    suspend fun getScoutRouteVote(@Path("scoutRouteId") scoutRouteId: Int): Response<Unit>

    /**
     * No body is sent. The server takes the route from the path alone.
     */
    @POST("/api/v2/scout-routes/{scoutRouteId}/vote/")
    suspend fun voteScoutRoute(@Path("scoutRouteId") scoutRouteId: Int): Response<Unit>


    // ==========================================
    // 4. SEARCH & NAVIGATION
    // ==========================================
    @GET("/api/v2/search/nearby/trails/?is_mobile=true")
    suspend fun searchNearbyTrails(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("filter") filter: String
    ): List<Trail>

    /**
     * The lat and lon values become query parameters in the order they are declared.
     */
    @GET("/api/v2/search/nearby/reviews/")
    suspend fun searchNearbyReviews(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): List<RecentReview>

    /**
     * The keyword is URL-encoded, so spaces and symbols pass through safely.
     */
    @GET("api/v2/search/basic/?is_mobile=true")
    suspend fun searchTrails(@Query("keyword") searchStr: String): List<SearchEntity>

    /**
     * Retrofit leaves out a query parameter whose value is null, so both coordinates can be
     * omitted. Note that lon comes before lat in the signature, so positional callers must pass
     * longitude first.
     */
    @GET("api/v2/search/place/")
    suspend fun searchPlaces(
        @Query("keyword") keyword: String,
        @Query("lon") lon: Double?,
        @Query("lat") lat: Double?
    ): Response<List<MapPlace>>


    // ==========================================
    // 5. USER ACTIVITY & REVIEWS
    // ==========================================
    @POST("/api/v2/reviews/")
    suspend fun submitReview(@Body body: TrailReviewPayloadV2): TrailReviewResponse

    /**
     * Posts to the same endpoint as submitReview. The two calls differ only in the payload type
     * sent.
     */
    @POST("/api/v2/reviews/")
    suspend fun createReview(@Body body: ScoutRouteReviewPayload): TrailReviewResponse

    /**
     * The photo is sent as a serialized payload to an existing review id. An error status throws.
     */
    @POST("/api/v2/reviews/{reviewId}/photos/")
    suspend fun uploadReviewPhoto(
        @Path("reviewId") reviewId: Int,
        @Body body: TrailReviewPhotoPayload
    )

    /**
     * The result is checked through the returned Response.
     */
    @POST("api/v2/gaia/upload-track/")
    suspend fun uploadGaiaTrack(@Body body: UploadGaiaPayload): Response<Unit>

    /**
     * Returns the data for a direct upload, which uploadToUrl can then send to.
     */
    @POST("api/v2/amazon/presigned-url/")
    suspend fun getPresignedUrl(@Body body: PresignedUploadRequestPayload): PresignedUploadResponse

    @PUT("")
    suspend fun uploadToUrl(@Url uploadUrl: String, @Body requestBody: RequestBody): Response<Unit>


    // ==========================================
    // 6. NOTIFICATIONS & META
    // ==========================================
    @GET("api/v2/announcements/?is_app=true")
    suspend fun getAnnouncements(): List<Announcement>

    /**
     * Posts a DeleteAnnouncementPayload to the same path that markAnnouncementRead posts to with
     * no body, so the payload decides what the server does.
     */
    @POST("api/v2/announcements/{announcementId}/")
    suspend fun updateAnnouncement(
        @Path("announcementId") announcementId: Int,
        @Body body: DeleteAnnouncementPayload
    ): Response<Unit>

    /**
     * Sends a POST with no request body to the same announcement path.
     */
    @POST("api/v2/announcements/{announcementId}/")
    suspend fun markAnnouncementRead(@Path("announcementId") announcementId: Int): Response<Unit>

    /**
     * The is_app flag is fixed in the path, and the reply is parsed straight into help categories.
     */
    @GET("api/v2/general/help-center/?is_app=true")
    suspend fun getHelpCenter(): List<HelpCategory>

    /**
     * There is no return value, so a failed screen-view post throws to the caller.
     */
    @POST("/api/v2/users/screen-view/")
    suspend fun postScreenView(@Body body: ScreenViewPayload)


    // ==========================================
    // 7. OFFLINE MAPS
    // ==========================================
    @GET("api/v2/offline/{stateId}/trails/?revision=2")
    suspend fun getOfflineTrails(@Path("stateId") stateId: Int): List<Trail>

    /**
     * This call and the waypoint, review and trail calls take the same stateId and together make
     * up the offline data for one area.
     */
    @GET("api/v2/offline/{stateId}/scout-routes/?revision=2")
    suspend fun getOfflineScoutRoutes(@Path("stateId") stateId: Int): List<ScoutRoute>

    /**
     * Unlike the trail and scout-route calls, this one sends no revision parameter.
     */
    @GET("api/v2/offline/{stateId}/waypoints/")
    suspend fun getOfflineWaypoints(@Path("stateId") stateId: Int): List<Waypoint>

    @GET("api/v2/offline/{stateId}/reviews/")
    suspend fun getOfflineReviews(@Path("stateId") stateId: Int): List<Review>

    /**
     * Lists the offline areas and takes no parameters.
     */
    @GET("api/v2/offline/stats/")
    suspend fun getOfflineStats(): List<OfflineArea>
}
