@file:Suppress("UNCHECKED_CAST")

package widgets

import androidx.compose.runtime.Composer
import model.Feature

/**
 * Shows a feature's content only while the feature is on. The composable is called with its compiled
 * argument list (feature, modifier, fallback, content, composer, changed); the content and the fallback
 * are composable lambdas run with the caller's composer.
 */
object FeatureGate {
    /** The features that are on; every feature is on until it is taken off this set. */
    @JvmField
    val enabled: MutableSet<Feature> = java.util.concurrent.ConcurrentHashMap.newKeySet<Feature>().apply { addAll(Feature.entries) }

    @JvmStatic
    fun gated(feature: Feature, modifier: Any?, fallback: Any?, content: Any?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(feature.ordinal)
        // The modifier is the content's own; the gate adds no layout of its own.
        if (feature in enabled) {
            (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        } else if (fallback != null) {
            (fallback as Function2<Composer, Int, Any?>).invoke(composer, 0)
        }
        composer.endReplaceGroup()
    }
}
