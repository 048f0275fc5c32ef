package app.help

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The questions a screen can send to support, each with the subject its message gets.
 */
enum class HelpTopic(val subject: String) {
    TRAIL_QA("Trail question"),
}

/**
 * Starts a message to support on a topic, the way the profile's contact-support row does (a mailto
 * SENDTO to the support address).
 */
object HelpLauncher {
    @JvmStatic
    fun open(context: Context, reference: String?, topic: HelpTopic) {
        val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, if (reference == null) topic.subject else topic.subject + " " + reference)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
