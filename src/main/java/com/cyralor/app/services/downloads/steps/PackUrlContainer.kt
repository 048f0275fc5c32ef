package com.cyralor.app.services.downloads.steps

import androidx.annotation.Keep

/** The release index of an offline pack: `{"url": "<where the pack file is>"}`. */
@Keep
internal data class PackUrlContainer(
    @z8.b("url") val url: String
)
