// Stands in for the made-up name `app.res.FontLoader`: androidx.core's ResourcesCompat.getFont(context, id).
package app.res

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
