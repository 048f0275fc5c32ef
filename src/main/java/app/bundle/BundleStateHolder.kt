/*
 * Returns null without a saved bundle, otherwise delegates the key lookup to the inherited a.
 */
package app.bundle

import L2.X_2
import android.os.Bundle

abstract class BundleStateHolder(enabled: Boolean) : X_2(enabled) {

    fun restoreValue(savedInstanceState: Bundle?, key: String): Any? =
        savedInstanceState?.let { a(it, key) }
}
