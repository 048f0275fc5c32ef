/*
 * Downloads the waypoints for the current area's state and stores them through the scout route
 * DAO. It returns early when waypointsDownloaded is set and force is false. Otherwise it builds a
 * Retrofit client whose traffic reports to updateProgress, fetches and converts the waypoints on
 * the IO dispatcher, and then sets the flag.
 */
package com.cyralor.app.services.downloads.steps

import app.api.ApiService
import app.api.ProgressInterceptor
import com.cyralor.app.data.AppDatabase
import com.cyralor.app.services.downloads.OfflineDownloadWorker
import offline.DownloadTask
import inject.HttpClientBuilder
import logging.AppLog
import progress.ProgressListener
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaypointsDownloadStep(db: AppDatabase, worker: OfflineDownloadWorker?, private val okHttpBuilderFactory: HttpClientBuilder<OkHttpClient.Builder>) : DownloadTask(db, worker) {
    override suspend fun performDownload(force: Boolean) {
        if (area.waypointsDownloaded && !force) return
        val okHttpBuilder = okHttpBuilderFactory.get()
        okHttpBuilder.addInterceptor(ProgressInterceptor(ProgressListener(::updateProgress, null, null)))

        val client = okHttpBuilder.build()
        // Gson writes null fields out when serializing. It reads dates as date, a literal T, time
        // and a numeric zone offset without a colon, such as -0800.
        val gson = GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        val offlineApiRetrofit = Retrofit.Builder().baseUrl(com.cyralor.app.Backend.url).client(client).addConverterFactory(
            GsonConverterFactory.create(gson)).build()
        val apiService = offlineApiRetrofit.create(ApiService::class.java)
        withContext(Dispatchers.IO) {
            val waypointsFetched = apiService.getOfflineWaypoints(area.stateId).map { it.toDbWaypoint() }
            database.scoutRouteDao().insertAll(*waypointsFetched.toTypedArray())
        }
        area = area.copy(waypointsDownloaded = true)
        AppLog.logger.info("Offline Download [${area.stateCode}]: API Waypoints complete")
    }
}
