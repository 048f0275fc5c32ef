/*
 * Fetches the trail photo with Coil, scaled to fill 480 by 480, and stores it as a bitmap icon in
 * the screen's content. It then posts a HandlerRunnable to the main looper: code 0 after success,
 * code 1 after a placeholder icon is set because of an exception.
 */
package app.navigation4

import android.os.Handler
import androidx.core.graphics.drawable.IconCompat
import logging.AppLog
import app.trail.Trail
import app.util2.drawableToBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

/**
 * Loads the trail photo as the detail screen's icon, falling back to a placeholder on failure.
 */
internal class TrailImageLoader(private val screen: TrailDetailScreen) {
    suspend fun load() {
        // The payload cast sits inside the try, so a payload that is not a Trail also falls back
        // to the placeholder.
        try {
            val request = ImageRequest.Builder(screen.carContext)
                .data((screen.payload as Trail).photoFileName)
                .scale(Scale.FILL)
                .size(480, 480)
                .build()
            // execute suspends until the request finishes. A null drawable leaves content
            // unchanged and posts nothing.
            val drawable = Coil.imageLoader(screen.carContext).execute(request).drawable

            if (drawable != null) {
                screen.content = IconCompat.createWithBitmap(
                    drawableToBitmap(
                        drawable
                    )
                )

                Handler(screen.carContext.mainLooper).post(HandlerRunnable(screen, 0))
            }
        } catch (exception: Exception) {
            AppLog.logger.tag("AATrailDetailScreen")
            AppLog.logger.d(exception, "Failed to fetch trail image")
            // A fixed resource icon replaces the photo, so the screen still gets an image.
            screen.content =
                IconCompat.createWithResource(screen.carContext, 2131231200)
            Handler(screen.carContext.mainLooper).post(HandlerRunnable(screen, 1))
        }
    }
}
