// Stands in for the minified Compose runtime-saveable name `u7.b` = RememberSaveableKt: `v` =
// rememberSaveable(inputs, saver, init), called with the compiled argument list (…, composer, changed, defaults).
// `c(value, message)` = the remote-log library's null check (R8 merged it here): NullPointerException(message);
// `d` = navigation-compose's private SaveableStateProvider, `a` = its NavBackStackEntry.LocalOwnersProvider(holder, content).
@file:Suppress("UNCHECKED_CAST")

package u7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.LocalOwnersProvider

object b {
    /** compose-destinations' failure when a graph's mandatory arguments are missing (requireGraphArgs; R8 merged it here). */
    @JvmStatic
    fun y(graph: Any): Nothing =
        throw RuntimeException("'$graph' graph required arguments were not present!")

    @JvmStatic
    fun v(inputs: Array<Any?>, saver: Any, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? {
        val body: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
        return (body as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    fun c(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) in compiled form. */
    @JvmStatic
    fun a(entry: androidx.navigation.NavBackStackEntry, holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            entry.LocalOwnersProvider(holder, v0.asComposable<@Composable () -> Unit>(content))
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** navigation-compose's private SaveableStateHolder.SaveableStateProvider(content) (through its synthetic accessor). */
    @JvmStatic
    fun d(holder: Any?, content: Any?, composer: Composer, changed: Int) {
        Class.forName("androidx.navigation.compose.NavBackStackEntryProviderKt").methods
            .single { it.name == "access\$SaveableStateProvider" }
            .invoke(null, holder, content, composer, changed)
    }
}
