// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.Mapbox (the native map renderer's entry point).
// It only keeps the application context the map code reads back.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(private val appContext: Context) {

    companion object {
        @Volatile
        private var instance: Mapbox? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Mapbox =
            instance ?: Mapbox(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getApplicationContext(): Context =
            instance?.appContext ?: throw IllegalStateException("Mapbox.getInstance(context) has not been called")
    }
}
