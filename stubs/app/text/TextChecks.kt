// Stands in for android.text.TextUtils.isEmpty under the made-up name app.text.TextChecks.
package app.text

import android.text.TextUtils

object TextChecks {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = TextUtils.isEmpty(text)
}
