/*
 * Builds an Android Auto screen in one of two modes chosen by the constructor: a plain
 * long-message view of a title and text, or a trail detail pane. In trail mode the constructor
 * starts TrailImageLoader on a background coroutine. Once content holds an IconCompat, a call to
 * update() invalidates the screen and onGetTemplate rebuilds the pane with that image. The pane's
 * Camping action hands this screen to ClickDelegate, which pushes a new message-mode screen with
 * the trail's camping text.
 */
package app.navigation4

import android.text.SpannableString
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.LongMessageTemplate
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import app.billing.TrailRepository
import app.common.UiSupport
import app.common.stripHtmlTags
import app.trail.Trail
import com.cyralor.app.R
import gg.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

internal class TrailDetailScreen :
    Screen,
    DefaultLifecycleObserver {

    /**
     * 0 shows payload and content as a long message; any other value builds the trail pane.
     */
    private val mode : Int
    val payload: Any
    /**
     * Holds the message text in mode 0; in trail mode it starts null and, once it holds an
     * IconCompat, becomes the pane image.
     */
    var content: Any? =null

    constructor(carContext: CarContext, title: String, message: String) : super(carContext) {
        this.mode = 0
        payload = title
        content = message
    }
    constructor(carContext: CarContext, trailRepo: TrailRepository, trail: Trail) : super(carContext) {
        this.mode = 1
        payload = trail
        // The loader runs on Dispatchers.Default, so the constructor returns before any image is
        // ready and the first template has no image.
        val scope = CoroutineScope(Dispatchers.Default)

        c_2.a.n("AATrailDetailScreen")
        c_2.a.e("Displaying ${trail.title}")
        var icon = IconCompat.createWithResource(carContext, R.drawable.thumb_picture)
        scope.launch {
            TrailImageLoader(this@TrailDetailScreen).load()
        }
    }

    /** Builds the template again (the trail's image came). */
    fun update() = invalidate()

    /**
     * Runs again after each invalidate, so every rebuild recomputes the status, stars and image
     * from the current payload and content.
     */
    override fun onGetTemplate(): Template {
        when (mode) {
            0 -> {
                return LongMessageTemplate.Builder(content as String)
                    .setTitle(payload as String)
                    .setHeaderAction(Action.BACK)
                    .build()
            }
            else -> {
                val pane = Pane.Builder()
                val trail = payload as Trail
                val status: String
                // Show the update date only when it lies within the last year
                if (trail.updatedAt.time > System.currentTimeMillis() - 31556952000L) {
                    status = "${trail.status} (As of ${SimpleDateFormat("M/d/yy", Locale.getDefault()).format(trail.updatedAt)})"
                } else {
                    status = trail.status
                }
                val dif = "${trail.technicalRatingLowDisplay} to ${trail.technicalRatingHighLabel}"
                pane.addRow(
                    Row.Builder()
                        .setTitle(carContext.getString(R.string.trail_status))
                        .addText(status)
                        .build()
                )

                // Each pass adds a full star while at least one remains and a half star for a last
                // fraction. For 3.5 the loop adds ★ at 3.5, 2.5 and 1.5 and ½ at 0.5, giving
                // "★★★½"; 4.2 gives "★★★★½". A null or 0 average gives nothing.
                val stars = (trail.reviewAverage ?: 0F)
                var star = ""
                var ratecount = stars
                while (ratecount > 0F) {
                    star += if (ratecount < 1) {"\u00BD"} else {"\u2605"}
                    --ratecount
                }
                val ss = SpannableString("$star ($stars)")

                // The yellow span covers only the star characters, not the number in brackets;
                // with no stars no span is set.
                if (star.isNotEmpty()) {
                    ss.setSpan(
                        ForegroundCarColorSpan.create(CarColor.YELLOW),
                        0,
                        star.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                pane.addRow(
                    Row.Builder()
                        .setTitle(carContext.getString(R.string.star_rating))
                        .addText(ss)
                        .build()
                )

                pane.addRow(
                    Row.Builder()
                        .setTitle(carContext.getString(R.string.trail_difficulty))
                        .addText(dif)
                        .build()
                )

                pane.addRow(
                    Row.Builder()
                        .setTitle(carContext.getString(R.string.duration))
                        .addText(UiSupport.formatDuration(trail))
                        .build()
                )
                pane.addRow(
                    Row.Builder()
                        .setTitle(carContext.getString(R.string.trail_highlights))
                        .addText(trail.highlights.stripHtmlTags())
                        .build()
                )

                if (content != null) {
                    pane.setImage(
                        CarIcon.Builder(content as IconCompat).build()
                    )
                }
                // The Camping action passes type 1, so ClickDelegate pushes the camping message
                // screen for this trail.
                return PaneTemplate.Builder(pane.build())
                    .setHeaderAction(Action.BACK)
                    .setActionStrip(
                        ActionStrip.Builder()
                            .addAction(
                                Action.Builder()
                                    .setTitle("Camping")
                                    .setOnClickListener(ClickDelegate(this, 1))
                                    .build()
                            )
                            .build()
                    )
                    .setTitle(trail.title)
                    .build()
            }

        }
    }
}
