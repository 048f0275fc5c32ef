/*
 * Fetches the scout routes for the current area's state from the backend and writes them through
 * the database's favorite DAO for offline use. It skips the work when scoutRouteDownloaded is
 * already set and force is false, and builds its own Retrofit client whose responses feed
 * updateProgress. The fetch, insert and flag update all sit inside one try block on the IO
 * dispatcher. A failure is therefore logged and not thrown to the caller.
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

class ScoutRoutesDownloadStep(db: AppDatabase, worker: OfflineDownloadWorker?, private val okHttpBuilderFactory: HttpClientBuilder<OkHttpClient.Builder>) : DownloadTask(db, worker) {
    override suspend fun performDownload(force: Boolean) {
        if (area.scoutRouteDownloaded && !force) return
        val okHttpBuilder = okHttpBuilderFactory.get()
        okHttpBuilder.addInterceptor(ProgressInterceptor(ProgressListener(::updateProgress, null, null)))

        val client = okHttpBuilder.build()
        val gson = GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        val offlineApiRetrofit = Retrofit.Builder().baseUrl(com.cyralor.app.Backend.url).client(client).addConverterFactory(
            GsonConverterFactory.create(gson)).build()
        val apiService = offlineApiRetrofit.create(ApiService::class.java)
        withContext(Dispatchers.IO) {
            try {
                val routesFetched = apiService.getOfflineScoutRoutes(area.stateId)
                database.favoriteDao().insertAll(*(routesFetched.map { r -> r.toEntity() }.toTypedArray()))
                area = area.copy(scoutRouteDownloaded = true)
                AppLog.logger.tag("ScoutRouteDLStep").info("Offline Download [${area.stateCode}]: API Scout Routes complete")
            } catch (ex: Exception) {
                AppLog.logger.tag("ScoutRouteDLStep").error("download scout-route failed%s", ex.message)
                ex.printStackTrace()
            }

        }
    }
}
