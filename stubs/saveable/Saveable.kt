// Stands in for the made-up package `saveable` (runtime-saveable 1.7): `SaveableHolder` is the state holder
// rememberSaveableStateHolder() builds (the library keeps its own class private, so it is written out here:
// one SaveableStateRegistry per key, the saved values of keys out of composition kept and handed back when
// the key comes back, all of it saved through `saver`); `SaveableHolderFactory.instance` builds a new one,
// `SaveableLocals.localRegistry` = LocalSaveableStateRegistry.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

object SaveableLocals {
    @JvmField
    val localRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}

object SaveableHolderFactory {
    @JvmField
    val instance: Function0<SaveableHolder> = { SaveableHolder() }
}

class SaveableHolder(
    private val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf(),
) : SaveableStateHolder {
    /** The registry of the composition around the holder; keys must be savable in it. */
    var parentRegistry: SaveableStateRegistry? = null

    private val registries = mutableMapOf<Any, SaveableStateRegistry>()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        ReusableContent(key) {
            val registry = remember {
                require(parentRegistry?.canBeSaved(key) ?: true) {
                    "Type of the key $key is not supported. On Android you can only use types which can be stored " +
                        "inside the Bundle."
                }
                SaveableStateRegistry(savedStates[key]) { parentRegistry?.canBeSaved(it) ?: true }
            }
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content = content)
            DisposableEffect(Unit) {
                require(key !in registries) { "Key $key was used multiple times " }
                savedStates -= key
                registries[key] = registry
                onDispose {
                    if (registries.remove(key) === registry) {
                        saveInto(savedStates, registry, key)
                    }
                }
            }
        }
    }

    override fun removeState(key: Any) {
        if (registries.remove(key) == null) {
            savedStates -= key
        }
    }

    private fun saveAll(): MutableMap<Any, Map<String, List<Any?>>>? {
        val map = savedStates.toMutableMap()
        registries.forEach { (key, registry) -> saveInto(map, registry, key) }
        return if (map.isEmpty()) null else map
    }

    private fun saveInto(map: MutableMap<Any, Map<String, List<Any?>>>, registry: SaveableStateRegistry, key: Any) {
        val saved = registry.performSave()
        if (saved.isEmpty()) {
            map -= key
        } else {
            map[key] = saved
        }
    }

    companion object {
        @JvmField
        val saver: Saver<SaveableHolder, *> = Saver(
            save = { it.saveAll() },
            restore = { SaveableHolder(it) },
        )
    }
}
