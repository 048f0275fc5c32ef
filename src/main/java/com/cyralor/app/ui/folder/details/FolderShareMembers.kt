package com.cyralor.app.ui.folder.details

import androidx.compose.ui.text.AnnotatedString
import folder.entities.Folder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The text under the folder's Overview title (the share section's variant 1): the folder's note. */
val Folder.subtitle: StateFlow<AnnotatedString>
    get() = MutableStateFlow(AnnotatedString(note))
