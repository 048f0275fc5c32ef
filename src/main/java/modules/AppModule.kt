package modules

import android.content.Context

/**
 * The singleton component's module: the application context its bindings are built from.
 */
class AppModule(@JvmField val context: Context, @JvmField val kind: Int)
