package com.cyralor.app.services.downloads.steps

import app.api.ProgressInterceptor
import java.io.File
import network.awaitCall
import okhttp3.OkHttpClient
import okhttp3.Request
import progress.Pair2

internal suspend fun OfflinePackStep.packDownloadCoroutine(
    offset :Long,
    url :String,
) {

    // only basemaps are resumed in place; other packs go to a fresh temp file and need every byte
    val resumeOffset = if (downloadType == LayerType.BASEMAP) offset else 0L

    val progressDownloadCallback = Pair2(
        this::updateProgress,
        resumeOffset,
        null
    )

    val client = OkHttpClient.Builder()
    client.a(ProgressInterceptor(progressDownloadCallback))

    val builder = Request.Builder()
        .h(url)
        .e("GET", null)

    // resume a partial download from the given offset
    if (resumeOffset > 0) {
        // With offset 0 no Range is sent and the whole file is requested; offset 1024 asks for
        // bytes=1024- onward.
        builder.d("Range", "bytes=$resumeOffset-")
    }

    val call = client
        .build()
        .a(
            builder.b()
        )

    call.awaitCall().let { response ->
        //  basemaps are downloaded directly, other packs are written to a temp file first
        when (downloadType) {

            LayerType.BASEMAP -> {
                downloadBasemap(
                    offset,
                    response,
                    progressDownloadCallback
                )

                return@let
            }

            else -> {
                // Each call creates a new, uniquely named file in the cache directory and replaces
                // any earlier packFilePath.
                packFilePath = File.createTempFile(
                    "offline",
                     "pack",
                     context.cacheDir

                ).absolutePath
                downloadPack(
                    response,
                    packFilePath!!
                )
            }
        }
    }
}
