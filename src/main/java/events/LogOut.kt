package events

import android.app.Activity

/** The profile's log-out, from [activity] (LogOutEffect signs out and leaves it for the sign-in screen). */
data class LogOut(val activity: Activity)
