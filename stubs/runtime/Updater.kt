// Stands in for the made-up name `runtime.Updater` as app/faq/list calls it: `Updater.set(value, setter,
// composer)` = androidx.compose.runtime.Updater(composer).set(value, setter) in compiled form.
package runtime

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic
    fun <T, V> set(value: V, block: Function2<T, V, Unit>, composer: Composer) =
        RuntimeFunctions.updaterSet(value, block, composer)
}
