package app.serial

import androidx.lifecycle.SavedStateHandle

/**
 * The not-null check on a destination's saved state handle, for destinations that read no arguments
 * from it (Kotlin's parameter check: a null handle throws NullPointerException).
 */
fun checkSavedState(savedStateHandle: SavedStateHandle?) {
    if (savedStateHandle == null) {
        throw NullPointerException("Parameter specified as non-null is null: savedStateHandle")
    }
}
