package app.http

import Ff.k_2
import android.os.Build
import com.mapbox.mapboxsdk.Mapbox
import app.util4.b
import m9.a_2
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.connection.RealCall

/** Based on client used by Mapbox. */
internal class MapboxHttpClient : a_2 {
  var call: RealCall? = null

  companion object {
    /**
     * Built once, on first use of the companion, from the Mapbox application context.
     */
    val userAgent =
      with(Mapbox.getApplicationContext()) {

        // There is only accepted subset of characters in a header value.
        // Removing unacceptable characters from the value.
        fun String.cleanUserAgent(): String {
          val length: Int = this.length
          var i = 0
          while (i < length) {
            val codePoint = this.codePointAt(i)
            // Only printable ASCII (32 to 126) is kept. A non-ASCII code point becomes one '?', so
            // "café" becomes "caf?".
            if (codePoint in 32..126) {
              i += Character.charCount(codePoint)
              continue
            }
            // Copy the clean prefix, then replace characters we don't want with '?'.
            val out = k_2()
            // The prefix before index i is already clean, so it is copied as is.
            out.r0(0, i, this)
            while (i < length) {
              val rest = this.codePointAt(i)
              out.t0(if (rest in 32..126) rest else '?'.code)
              i += Character.charCount(rest)
            }
            return out.d0()
          }
          // With nothing to replace, the original string is returned.
          return this
        }

        val packageString =
          try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            (packageName + '/'.toString() + packageInfo.versionName + " (" + packageInfo.versionCode + ")")
          } catch (e: Exception) {
            // On failure the package part is empty, so the agent starts with a space.
            b.L(e)
            ""
          }
        val sdkString = "Mapbox/10.2.0 (d5fae9910)"
        val androidString =
          "Android/${Build.VERSION.SDK_INT} (${Build.CPU_ABI})"
        ("$packageString $sdkString $androidString").cleanUserAgent()
      }

    /** Client to use when making http requests. */
    val client =
      run {
        val client = OkHttpClient.Builder()
        // Caps concurrent requests at 20 across the shared client, below the OkHttp default of 64.
        val dispatcher = Dispatcher().apply { maxRequests = 20 }
        client.dispatcher(dispatcher)
        client.build()
      }
  }
}
