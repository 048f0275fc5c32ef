package app.host

import android.app.Activity

/** The activity a purchase flow is launched from. */
typealias HostActivity = Activity
