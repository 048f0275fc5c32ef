package app.widget

import androidx.compose.runtime.MutableState

/** A switch's state, whose value DispatchingFunction0 kind 25 flips. */
class ToggleHolder(@JvmField val toggled: MutableState<Boolean>)
