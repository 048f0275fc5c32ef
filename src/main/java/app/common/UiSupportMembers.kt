package app.common

import app.trail.Trail
import io.ktor.http.ContentType

/** The failed load state keeps no cause, so there is none to show. */
val app.ui.state.LoadStateError.error: Any?
    get() = null

/** The trail's "duration" field, which is in minutes. */
val Trail.durationMinutes: Int
    get() = duration

/** The wildcard content type, `*` / `*`. */
val ContentType.Companion.ANY: ContentType
    get() = ContentType.Any

/**
 * Message formatting that never fails: each `%s` takes the next argument, and arguments left over
 * are appended in square brackets.
 */
object LenientFormat {
    @JvmStatic
    fun formatLenient(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = template.indexOf("%s", start)
            if (at == -1) break
            builder.append(template, start, at).append(args[i++].toString())
            start = at + 2
        }
        builder.append(template, start, template.length)
        if (i < args.size) {
            builder.append(" [").append(args[i++].toString())
            while (i < args.size) builder.append(", ").append(args[i++].toString())
            builder.append(']')
        }
        return builder.toString()
    }
}
