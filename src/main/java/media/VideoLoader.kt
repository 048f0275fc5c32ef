package media

import android.content.Context
import app.api.ApiEndpoints

/** Opens the app's named key-value stores: "app" for the app's own settings, "core" for the sync core's. */
object VideoLoader {
    @JvmStatic
    fun create(context: Context, name: String): ApiEndpoints = ApiEndpoints.open(context, name)
}
