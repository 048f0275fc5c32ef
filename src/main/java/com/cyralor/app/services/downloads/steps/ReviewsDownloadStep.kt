/*
 * Downloads the reviews for the current area's state from the backend and stores them in the local
 * database as part of an offline download. performDownload does nothing when the area already has
 * reviewsDownloaded set, unless force is true. Otherwise it builds a one-off HTTP client whose
 * traffic reports to updateProgress. It then fetches and converts the reviews on the IO dispatcher
 * and marks reviewsDownloaded only after the insert has returned.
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

class ReviewsDownloadStep(db: AppDatabase, worker: OfflineDownloadWorker?, private val okHttpBuilderFactory: HttpClientBuilder<OkHttpClient.Builder>) : DownloadTask(db, worker) {
    override suspend fun performDownload(force: Boolean) {
        if (area.reviewsDownloaded && !force) return
        val okHttpBuilder = okHttpBuilderFactory.get()
        okHttpBuilder.addInterceptor(ProgressInterceptor(ProgressListener(::updateProgress, null, null)))

        val client = okHttpBuilder.build()
        val gson = GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
        val offlineApiRetrofit = Retrofit.Builder().baseUrl(com.cyralor.app.Backend.url).client(client).addConverterFactory(
            GsonConverterFactory.create(gson)).build()
        val apiService = offlineApiRetrofit.create(ApiService::class.java)
        withContext(Dispatchers.IO) {
            val reviewsFetched = apiService.getOfflineReviews(area.stateId).map { review ->
                val entry = review.routeEntry!!
                review.toDbTrailReview(entry.second.id, entry.first)
            }
            database.trailReviewDao().insertAll(reviewsFetched)
        }
        area = area.copy(reviewsDownloaded = true)
        AppLog.logger.info("Offline Download [${area.stateCode}]: API Reviews complete")
    }
}
