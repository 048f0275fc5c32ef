// Stand-in for the part of Hilt's ActivityRetainedComponentManager that makes the retained
// SavedStateHandleHolder: its constructor is package-private, so the app's copy of that factory
// (app.viewmodel.ViewModelFactory) reaches it through this function in Hilt's package.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

fun createSavedStateHandleHolder(extras: CreationExtras?): SavedStateHandleHolder = SavedStateHandleHolder(extras)
