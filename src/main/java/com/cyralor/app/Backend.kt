package com.cyralor.app

/** The one setting that points every backend base URL the app names at this machine. */
object Backend {
    @JvmField
    val url: String = System.getProperty("cyralor.backend.url") ?: "http://127.0.0.1:8765/"
}
