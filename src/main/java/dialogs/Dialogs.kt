package dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The app's plain confirmation dialogs. */
object Dialogs {
    /**
     * Shows a [title]/[message] dialog on [activity] with a [positive] button and a cancel
     * button; [mask] tells which of the optional arguments the caller left at their defaults
     * (bit 8: the cancel button keeps the default label; bit 16: the confirm button keeps the
     * default label; bit 32: cancelling does nothing more).
     */
    @JvmStatic
    fun showConfirmation(
        title: Int,
        message: Int,
        activity: Activity,
        positive: Int,
        onPositive: DialogInterface.OnClickListener,
        onNegative: DialogInterface.OnClickListener?,
        mask: Int,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(if (mask and 16 != 0) android.R.string.ok else positive, onPositive)
            .setNegativeButton(android.R.string.cancel, onNegative)
            .show()
    }
}
