/*
 * Downloads one state's offline map data of a chosen layer type and merges it into the Mapbox
 * offline database. performDownload first checks free space in the cache directory. It then reads
 * the real pack address from a small JSON release document, streams the pack into a cache file and
 * merges it through mergeOfflineRegions. Basemaps keep their file path, expected size,
 * Last-Modified time and downloaded/installed flags on the area record. An interrupted basemap
 * download therefore resumes with a Range request from the file's current length, and a failed
 * install is retried on a later run. Other layer types always download in full to a fresh temp
 * file that is deleted after the merge, and every step re-reads the area through getArea rather
 * than holding a copy.
 */
package com.cyralor.app.services.downloads.steps

import android.content.Context
import android.os.StatFs
import androidx.annotation.Keep
import app.downloads.progress.OfflineDownloadListener
import app.downloads.progress.ParseErrorException
import regions.mergeOfflineRegions
import app.serial.AbstractValueEncoder
import com.google.gson.Gson
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.cyralor.app.data.AppDatabase
import inject.InstanceProvider
import logging.AppLog
import progress.DownloadProgress
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import offline.DownloadTask
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.headersContentLength
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class OfflinePackStep(
    db: AppDatabase,
    listener: OfflineDownloadListener?,
    internal val downloadType: LayerType,
    private val okHttpBuilderFactory: InstanceProvider<OkHttpClient.Builder>,
    internal val context: Context,
    private val offlineManager: OfflineManager
) : DownloadTask(db, listener) {
    @Keep
    private data class PackUrlContainer(
        @z8.b("url") val url: String
    )

    /**
     * Built on first access from the area's state code and then cached; for stateCode "AK" the
     * path ends in latest-basemap/AK.json. The other three URLs differ only in the release folder.
     */
    private val basemapUrl by lazy {
        "${com.cyralor.app.Backend.url.trimEnd('/')}/state-2/releases/latest-basemap/${getArea().stateCode}.json"
    }

    private val publishedUrl by lazy {
        "${com.cyralor.app.Backend.url.trimEnd('/')}/state-2/releases/latest/${getArea().stateCode}.json"
    }

    private val unpublishedUrl by lazy {
        "${com.cyralor.app.Backend.url.trimEnd('/')}/state-2/releases/latest-unpub/${getArea().stateCode}.json"
    }

    private val publicUrl by lazy {
        "${com.cyralor.app.Backend.url.trimEnd('/')}/state-2/releases/latest-public/${getArea().stateCode}.json"
    }

    // Path of the temp file the offline pack is written to
    internal var packFilePath: String? = null
    /**
     * Length of the partial basemap file before this run, used as the Range start; it stays 0 for
     * other types.
     */
    private var byteCount = 0L

    override suspend fun performDownload(flag: Boolean) {
        val area = getArea()

        AppLog.logger.log("Offline Download [${area.stateCode}]: ${this.downloadType.name} pack starting")

        val stat = StatFs(this.context.cacheDir.absolutePath)

        // Free bytes on the cache volume, where both the basemap file and the pack temp files are
        // written.
        val byteAvailable = stat.blockSizeLong * stat.availableBlocksLong

        // If there is no space remaining on the file, do not download. We check for at least `500MB` free space.

        // Alaska requires at least 1.5GB free space
        val spaceRequired = if (area.stateCode == "AK") {
            1500000000
        } else {
            500000000
        }

        // With 400,000,000 bytes free, a non-Alaska area fails here, before any network request.
        if (byteAvailable < spaceRequired) {
            throw OutOfMemoryError("No space remaining to save basemap file!")
        }

        // Basemap work runs only while the area is not yet marked downloaded; once it is, the
        // BASEMAP type matches none of these branches.
        if (!getArea().baseMapDownloaded && this.downloadType == LayerType.BASEMAP) {
            // Returns 0 for a fresh file, otherwise the bytes already on disk; 200,000,000 leads
            // to the header "Range: bytes=200000000-".
            byteCount = prepareBasemapFile()

            val pack = fetchPackUrl(this.basemapUrl)
            createOfflineRegion(pack, byteCount)

            // Checked separately, so a download that finished but failed to merge is merged again
            // on the next run.
            if (!getArea().baseMapInstalled) {
                installBasemap()
            }
        } else if (this.downloadType == LayerType.COMBINED_PUBLISHED) {
            val pack = fetchPackUrl(this.publishedUrl)
            createOfflineRegion(pack, 0)

            // packFilePath is only set inside createOfflineRegion for non-basemap types, so
            // installPack must run after it.
            installPack(this.packFilePath!!)
        } else if (this.downloadType == LayerType.COMBINED_UNPUBLISHED) {
            val pack = fetchPackUrl(this.unpublishedUrl)
            createOfflineRegion(pack, 0)

            installPack(this.packFilePath!!)
        } else if (this.downloadType == LayerType.COMBINED_PUBLIC) {
            val pack = fetchPackUrl(this.publicUrl)
            createOfflineRegion(pack, 0)

            installPack(this.packFilePath!!)
        }

        // Removes the merged temp pack; the basemap file is never stored in packFilePath, so it
        // stays on disk.
        this.packFilePath?.let { File(it).delete() }

        AppLog.logger.log("Offline Download [${getArea().stateCode}]: ${this.downloadType.name} pack complete")
    }

    /**
     * Either records a new empty temp file on the area and returns 0, or returns the length of the
     * file already recorded so the download can resume.
     */
    suspend fun prepareBasemapFile(): Long {
        // Create the basemap file if there is no download location yet
        if (getArea().baseMapDownloadLocation == null) {
            val baseMapFile = File.createTempFile(
                "basemap",
                ".db",
                this.context.cacheDir
            )

            val newArea = getArea().copy(
                baseMapDownloadLocation = baseMapFile.absolutePath
            )

            // Saving the path before any bytes arrive lets a later run find and extend the same
            // file.
            saveArea(newArea, database)
        } else {
            val path = getArea().baseMapDownloadLocation

            if (path != null) {
                AppLog.logger.log("Offline Download [${getArea().stateCode}]: Basemap download location: ${path}")
                return File(path).length()
            }
        }

        return 0
    }

    /**
     * Sends the optionally ranged GET and hands the open response to the basemap or pack writer;
     * it runs on the IO dispatcher because the writers block on stream reads.
     */
    private suspend fun createOfflineRegion(packUrlString: String, startOffset: Long) {
        withContext(Dispatchers.IO) {
            val httpClient = this@OfflinePackStep.okHttpBuilderFactory.get().build()

            val req: Request = Request.Builder()
                .method("GET", null)
                .addHeader("Accept", "application/json")
                .url(packUrlString)
                .apply { if (startOffset > 0) addHeader("Range", "bytes=$startOffset-") }
                .build()

            val call = httpClient.newCall(req)
            val response = AbstractValueEncoder.await(call)

            // Any non-2xx status, including a rejected range, closes the response and aborts the
            // step.
            if (!response.isSuccessful) {
                response.close()
                throw java.io.IOException("Pack download failed with status ${response.code}")
            }

            when (this@OfflinePackStep.downloadType) {
                LayerType.BASEMAP -> {
                    this@OfflinePackStep.downloadBasemap(startOffset, response, DownloadProgress())
                }

                else -> {
                    // Non-basemap packs always start at offset 0, so each one gets a new empty
                    // file.
                    val packFile = File.createTempFile("pack", ".db", this@OfflinePackStep.context.cacheDir)
                    this@OfflinePackStep.packFilePath = packFile.absolutePath

                    this@OfflinePackStep.downloadPack(response, packFile.absolutePath)
                }
            }
        }
    }

    /**
     * The release document is a JSON object whose url field holds the pack address; the response
     * status is not checked before parsing.
     */
    suspend fun fetchPackUrl(urlString: String): String {
        val httpClient = this.okHttpBuilderFactory.get().build()

        val req = Request.Builder()
            .method("GET", null)
            .addHeader("Accept", "application/json")
            .url(urlString)
            .build()

        val gson = Gson()
        val call = httpClient.newCall(req)

        val response = AbstractValueEncoder.await(call)

        val stringBody = response.body?.string()
        val packUrl = gson.fromJson(stringBody, PackUrlContainer::class.java)

        return packUrl.url
    }

    /**
     * Stores Last-Modified, sets the total size on a fresh start, appends the body to the recorded
     * basemap file, then marks the area downloaded.
     */
    internal suspend fun downloadBasemap(startOffset: Long, response: Response, progress: DownloadProgress) {
        val lastModifiedStr = response.header("Last-Modified")

        if (lastModifiedStr != null) {
            val partDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
            val lastModified = partDateFormat.parse(lastModifiedStr)

            // When resuming, a Last-Modified that differs from the one saved at the start means
            // the server file changed, so appending would mix two versions; the step throws
            // instead.
            if (startOffset > 0 && getArea().lastDownloadedTime?.time != lastModified?.time) {
                throw ParseErrorException()
            } else {
                val area = getArea().copy(
                    lastDownloadedTime = lastModified
                )

                this.saveArea(area, database)
            }
        }

        // Only a fresh response reports the full length; a ranged one reports only the remainder,
        // so the total saved by the first run is kept.
        if (startOffset == 0L) {
            val area = getArea().copy(
                totalBytesToDownload = response.headersContentLength()
            )

            this.saveArea(area, database)
        }

        progress.totalBytes = getArea().totalBytesToDownload

        val byteStream = response.body?.byteStream()

        if (byteStream != null) {
            this.writeStreamToFile(
                from = byteStream,
                fileName = getArea().baseMapDownloadLocation!!
            )
        }

        // A cancellation point: if the job was cancelled, baseMapDownloaded is not set and the
        // next run resumes the file.
        yield()

        val area = getArea().copy(
            baseMapDownloaded = true
        )

        this.saveArea(area, database)

        AppLog.logger.log("Offline Download [${getArea().stateCode}]: Basemap download complete")
    }

    internal suspend fun downloadPack(response: Response, fileName: String) {
        val byteStream = response.body?.byteStream()

        if (byteStream != null) {
            this.writeStreamToFile(
                from = byteStream,
                fileName = fileName
            )
        }

        yield()

        AppLog.logger.log("Offline Download [${getArea().stateCode}]: (${this.downloadType.name}) pack download complete")
    }

    /**
     * Opens the file in append mode, which lets a resumed basemap extend its existing bytes; a
     * fresh pack file starts empty. Both streams are closed on return or failure.
     */
    private fun writeStreamToFile(from: InputStream, fileName: String) {
        val toFile = File(fileName)

        from.use { input ->
            java.io.FileOutputStream(toFile, true).use { output ->
                val buffer = ByteArray(1_024)

                // Copies in 1,024-byte chunks until read returns no data.
                do {
                    val bytesRead = input.read(buffer)

                    if (bytesRead > 0) {
                        output.write(buffer, 0, bytesRead)
                    }

                    output.flush()
                } while (bytesRead > 0)
            }
        }
    }

    suspend fun installBasemap() {
        // Without a recorded location there is nothing to merge, so it returns without touching
        // the installed flag.
        val basemapPath = getArea().baseMapDownloadLocation ?: return

        // Failures go to the listener instead of being thrown, so baseMapInstalled stays false and
        // performDownload still finishes.
        try {
            mergeOfflineRegions(
                this.offlineManager,
                basemapPath
            )

            val area = getArea().copy(
                baseMapInstalled = true
            )

            this.saveArea(area, database)

            AppLog.logger.log("Offline Download [${getArea().stateCode}]: Basemap installed")
        } catch (ex: Exception) {
            (this.worker as OfflineDownloadListener?)?.onError(
                getArea().stateCode,
                ex
            )
        }
    }

    /**
     * Works like installBasemap but keeps no installed flag, so a failed merge is only reported
     * and the temp file is still deleted afterwards.
     */
    suspend fun installPack(packPath: String) {
        try {
            mergeOfflineRegions(
                this.offlineManager,
                packPath
            )

            AppLog.logger.log("Offline Download [${getArea().stateCode}]: ${this.downloadType.name} Pack installed")
        } catch (ex: Exception) {
            (this.worker as OfflineDownloadListener?)?.onError(
                getArea().stateCode,
                ex
            )
        }
    }

    /**
     * Static wrappers that forward to the instance methods, with the step passed explicitly.
     */
    companion object {
        /** The compiled static entries of the basemap and pack downloads, as their Java frames re-enter them. */
        @JvmStatic
        suspend fun downloadBasemap(step: OfflinePackStep, startOffset: Long, response: Response, progress: DownloadProgress) =
            step.downloadBasemap(startOffset, response, progress)

        @JvmStatic
        suspend fun downloadPack(step: OfflinePackStep, response: Response, fileName: String) =
            step.downloadPack(response, fileName)
    }

}
