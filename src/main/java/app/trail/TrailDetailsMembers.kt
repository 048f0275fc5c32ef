package app.trail

import android.view.View
import androidx.compose.ui.graphics.Color
import app.notifications.NotificationChannelProvider
import app.text.TextUtils2
import app.theme.DefaultColors
import messages.ErrorMessage
import messages.InfoMessage
import java.text.DateFormat

// Trail and scout-route fields under the names the details pages read.
val Trail.isPermitRequired: Boolean get() = permitRequired
val Trail.permitRequiredLink: String? get() = permitInformationLink
val Trail.typicallyOpen: String? get() = typicalOpen
val ScoutRoute.heroPhotoFileName: String? get() = heroFileName
val ScoutRoute.campingPhotoFileName: String? get() = campingFileName
val ScoutRoute.hardestPartPhotoFileName: String? get() = hardestPartFileName

/** The date of a status report, in the default locale's medium style. */
val TextUtils2.dateFormatter: DateFormat get() = DateFormat.getDateInstance(DateFormat.MEDIUM)

/**
 * A detail row, or null when there is no value to show ([subtitle] null or blank). [onClick] gets
 * the tapped view.
 */
fun attribute(
    title: String,
    subtitle: String?,
    accent: Color = DefaultColors.attribute,
    onClick: ((View) -> Unit)? = null,
): Attribute? =
    if (subtitle.isNullOrBlank()) null
    else Attribute(title, subtitle, accent, onClick?.let { handler -> { view: Any -> handler(view as View) } })

/** The same row with its accent as a packed colour. */
fun attribute(title: String, subtitle: String?, accent: Long): Attribute? = attribute(title, subtitle, Color(accent.toULong()))

/** A trail's technical rating range, from its lowest (mandatory) to its highest (optional) line. */
data class TechnicalRating(val low: Int, val high: Int) : ItemCallbacks {
    override fun getOnItemClick(): Function1<Any?, Any?> = { Unit }
    override fun getOnItemLongClick(): Function1<Any?, Any?> = { Unit }
}

/** A scout route's difficulty. */
data class DifficultyRating(val value: Difficulty) : ItemCallbacks {
    fun label(difficulty: Difficulty): String = difficulty.value
    override fun getOnItemClick(): Function1<Any?, Any?> = { Unit }
    override fun getOnItemLongClick(): Function1<Any?, Any?> = { Unit }
}

fun difficultyRating(difficulty: Difficulty): DifficultyRating = DifficultyRating(difficulty)

/** The accent of a scout-route difficulty, in the trail difficulty bands' colours. */
object RouteDifficultyColorFunction : (Difficulty) -> Color {
    override fun invoke(difficulty: Difficulty): Color = when (difficulty) {
        Difficulty.EASY -> Color(0xFF43A047)
        Difficulty.MODERATE -> Color(0xFF1E88E5)
        Difficulty.DIFFICULT -> Color(0xFFFB8C00)
        Difficulty.SEVERE -> Color(0xFFE53935)
        Difficulty.EXTREME -> Color(0xFF212121)
    }
}

/** A user message for the main screen's snackbar: an error or a plain notice. */
fun SnackBar(text: String, isError: Boolean): messages.Message = if (isError) ErrorMessage(text) else InfoMessage(text)

/** Sends user messages to the main screen (the shared notification channel). */
object Message {
    /** Dropped when no screen is reading the channel at this moment. */
    fun show(message: messages.Message) {
        NotificationChannelProvider().channel.trySend(message)
    }
}

/** A trail's details under the name the trail details list gives them; a scout route's under TrailPreview. */
typealias TrailWithDetails = TrailGuide2

typealias TrailPreview = ScoutRoute3

