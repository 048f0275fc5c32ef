// Stands in for the YouTube player's WebView under the minified name `la.g_2`.
package la

import android.content.Context
import android.webkit.WebView

open class g_2(context: Context) : WebView(context)
