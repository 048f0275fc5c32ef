// Stands in for kotlinx.coroutines' Dispatchers.IO under the renamer's name.
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val IoDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
