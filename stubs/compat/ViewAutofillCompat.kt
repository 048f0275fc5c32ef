// Stands in for the made-up name `compat.ViewAutofillCompat`: androidx.core's ViewCompat autofill access
// (getAutofillId = View.getAutofillId on API 26 and up).
package compat

import android.view.View
import android.view.autofill.AutofillId

object ViewAutofillCompat {
    @JvmStatic
    fun getAutofillId(view: View?): AutofillId = view!!.autofillId
}
