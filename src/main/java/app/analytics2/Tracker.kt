package app.analytics2

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI as Mixpanel

/**
 * One Mixpanel project the app sends events to. Events tracked before [init] has given it a context
 * are dropped.
 */
class Tracker(val token: String) {

    var mixpanel: Mixpanel? = null
        private set

    fun init(context: Context) {
        if (mixpanel == null) {
            mixpanel = Mixpanel.getInstance(context.applicationContext, token, false)
        }
    }
}

object Trackers {
    @JvmField
    val DEFAULT = Tracker("mixpanel-project-token")
}

/**
 * The name Kotlin callers use for the default tracker: MixpanelAPI.F is Trackers.DEFAULT.
 */
object MixpanelAPI {
    @JvmField
    val F: Tracker = Trackers.DEFAULT
}
