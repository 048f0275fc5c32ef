/*
 * Decodes a URL-safe Base64 string into bytes. On API 26 and newer it uses java.util.Base64; on
 * older devices it uses android.util.Base64 with the URL_SAFE and NO_WRAP flags.
 */
package app.encoding

import android.os.Build
import java.nio.charset.StandardCharsets
import java.util.Base64

val isOreoOrLater: Boolean = Build.VERSION.SDK_INT >= 26

fun String.decodeBase64(): ByteArray {
    return if (isOreoOrLater) {
        Base64.getUrlDecoder().decode(toByteArray(StandardCharsets.UTF_8))
    } else {
        android.util.Base64.decode(
            toByteArray(StandardCharsets.UTF_8), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP
        )
    }
}
