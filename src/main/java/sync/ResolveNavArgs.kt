package sync

import androidx.lifecycle.SavedStateHandle
import app.folder.nav.FolderDetailDestination
import serialization.FolderNavArgs

/** The navigation arguments of the screen this view model belongs to, read from its saved state. */
inline fun <reified T> SavedStateHandle.resolveNavArgs(): T = resolveNavArgs(T::class.java, this)

/**
 * Picks the destination whose arguments are of [argsClass] and has it read them from [handle]; the
 * folder details and comments screens share FolderNavArgs (one "folderId" argument).
 */
@Suppress("UNCHECKED_CAST")
fun <T> resolveNavArgs(argsClass: Class<T>, handle: SavedStateHandle): T =
    when (argsClass) {
        FolderNavArgs::class.java -> FolderDetailDestination.argsFrom(handle) as T
        else -> throw RuntimeException("Unknown nav args type ${argsClass.name}")
    }
