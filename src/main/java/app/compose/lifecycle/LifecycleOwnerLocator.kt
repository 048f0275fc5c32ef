/*
 * Resolves the Compose LocalLifecycleOwner by reflectively calling the static getter on
 * AndroidCompositionLocals_androidKt, falling back to Q0_2(LifecycleOwnerMissing) when loading or
 * calling fails, the result has another type, or the getter carries a we.d_2 annotation.
 */
package app.compose.lifecycle

import androidx.lifecycle.y_2
import n0.Q0_2
import n0.j0_2
import we.d_2

object LifecycleOwnerLocator {

    @Suppress("UNCHECKED_CAST")
    val localLifecycleOwner: j0_2<y_2> = runCatching {
        val classLoader = y_2::class.java.classLoader!!
        classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner").run {
                if (annotations.any { d_2::class.java.isInstance(it) }) {
                    null
                } else {
                    invoke(null) as? j0_2<y_2>
                }
            }
    }.getOrNull() ?: Q0_2(LifecycleOwnerMissing)
}
