package app.dialog

import com.cyralor.app.ui.profile.ProfileViewModel
import profilestate.ProfileAction

/**
 * A dialog's continue action; kind 16 hands the confirmed settings action to the profile view model.
 */
class DialogAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (first as ProfileViewModel).handleAction(second as ProfileAction)
        }
    }
}
