// Stands in for `Ud.c_2(intent)` as app.navigation2.NavDeepLinkHandler calls it: the constructor
// androidx.navigation.NavDeepLinkRequest(Intent) (the intent's data, action and type).
package Ud

import android.content.Intent
import androidx.navigation.NavDeepLinkRequest

fun c_2(intent: Intent): NavDeepLinkRequest = NavDeepLinkRequest(intent)
