// Stand-in: afollestad material-dialogs' MaterialDialog under its minified name e4.c_2. The real
// class is final, so this one holds a real MaterialDialog and hands each called member on to it.
// The companion's members are the `$default` bridges: the mask's bits name the arguments left at
// their defaults (all null).
package e4

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class c_2(context: Context) {

    val dialog: MaterialDialog = MaterialDialog(context)

    /** The context the dialog was built with (windowContext). */
    val x: Context
        get() = dialog.windowContext

    /**
     * cancelOnTouchOutside(false), its one argument dropped by the minifier (every caller passes false): a tap
     * outside leaves the dialog open; its buttons still close it after their callbacks.
     */
    fun a(): c_2 {
        dialog.cancelOnTouchOutside(false)
        return this
    }

    fun setContentView(layoutResId: Int) = dialog.setContentView(layoutResId)

    fun <T : View> findViewById(id: Int): T? = dialog.findViewById(id)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    companion object {
        /**
         * cornerRadius with its defaults: the theme's corner radius, which the dialog already took
         * when it was built (the library refuses a call that names neither a value nor a resource).
         */
        fun b(dialog: c_2): c_2 {
            return dialog
        }

        /** message(res, text). */
        fun d(dialog: c_2, res: Int?, text: CharSequence?, mask: Int): c_2 {
            dialog.dialog.message(if (mask and 1 != 0) null else res, if (mask and 2 != 0) null else text, null)
            return dialog
        }

        /** negativeButton(res, click). */
        fun e(dialog: c_2, res: Int?, click: ((c_2) -> Unit)?, mask: Int): c_2 {
            val callback = if (mask and 4 != 0) null else click
            dialog.dialog.negativeButton(if (mask and 1 != 0) null else res, null, callback?.let { { _: MaterialDialog -> it(dialog) } })
            return dialog
        }

        /** positiveButton(res, click). */
        fun f(dialog: c_2, res: Int?, click: ((c_2) -> Unit)?, mask: Int): c_2 {
            val callback = if (mask and 4 != 0) null else click
            dialog.dialog.positiveButton(if (mask and 1 != 0) null else res, null, callback?.let { { _: MaterialDialog -> it(dialog) } })
            return dialog
        }

        /** title(res). */
        fun g(dialog: c_2, res: Int?): c_2 {
            dialog.dialog.title(res, null)
            return dialog
        }
    }
}
