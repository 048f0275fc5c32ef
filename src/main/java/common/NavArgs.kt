package common

import androidx.lifecycle.SavedStateHandle
import serialization.FolderNavArgs
import sync.resolveNavArgs

/** The navigation arguments of the folder screen this view model belongs to, read from its saved state. */
fun SavedStateHandle.navArgs(): Any = resolveNavArgs(FolderNavArgs::class.java, this)
