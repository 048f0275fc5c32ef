/*
 * Downloads the trails for the current area's state and stores them through the offline area DAO.
 * The step returns early when trailsDownloaded is set and force is false. Otherwise it builds a
 * Retrofit client with a progress interceptor, fetches and maps the trails on the IO dispatcher,
 * and sets trailsDownloaded afterwards.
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

class TrailsDownloadStep(db: AppDatabase, worker: OfflineDownloadWorker?, private val okHttpBuilderFactory: HttpClientBuilder<OkHttpClient.Builder>) : DownloadTask(db, worker) {
    override suspend fun performDownload(force: Boolean) {
        if (area.trailsDownloaded && !force) return
        val okHttpBuilder = okHttpBuilderFactory.get()
        okHttpBuilder.addInterceptor(ProgressInterceptor(ProgressListener(::updateProgress, null, null)))

        val client = okHttpBuilder.build()
        val gson = GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        val offlineApiRetrofit = Retrofit.Builder().baseUrl(com.cyralor.app.Backend.url).client(client).addConverterFactory(
            GsonConverterFactory.create(gson)).build()
        val apiService = offlineApiRetrofit.create(ApiService::class.java)
        withContext(Dispatchers.IO) {
            val trailsFetched = apiService.getOfflineTrails(area.stateId).map { r -> r.toDbTrail() }

            // The list is spread into a vararg array. The flag below is set only once this insert
            // returns, so an exception here leaves trailsDownloaded false and the step runs again
            // next time.
            database.offlineAreaDao().insertAll(*trailsFetched.toTypedArray())
        }
        area = area.copy(trailsDownloaded = true)
        AppLog.logger.info("Offline Download [${area.stateCode}]: API Trails complete")
    }
}
