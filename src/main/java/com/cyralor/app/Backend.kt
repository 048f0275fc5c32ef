package com.cyralor.app

/**
 * The one backend setting: every base URL of the app's own server (the REST API, the lists API,
 * the offline pack index and files, the map's styles and tilesets) starts with [url]. Set the Java system property
 * `cyralor.backend.url` to point the app at another server; the value ends in '/'.
 */
object Backend {
    @JvmField
    val url: String = System.getProperty("cyralor.backend.url", "http://127.0.0.1:8765/")
}
