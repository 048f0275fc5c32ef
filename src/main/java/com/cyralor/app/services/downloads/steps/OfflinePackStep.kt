package com.cyralor.app.services.downloads.steps

import android.content.Context
import androidx.annotation.Keep

internal class OfflinePackStep(
    context :Context
) :DownloadStep(
    context,
    context.getString(com.cyralor.app.R.string.downloadTitleBasemaps, 0)
) {
    @Keep
    private data class PackUrlContainer(
        @z8.b("url") val url: String
    )

    // Path of the temp file the offline pack is written to
    internal var styleUrl: String? = null
}
