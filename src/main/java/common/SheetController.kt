package common

import androidx.compose.runtime.MutableState

/**
 * One modal sheet as SheetHost hands it to its content: the state that shows it ([visible], which
 * a dismissal sets false), and whether the host asks for it to open fully ([expandFully]).
 */
class SheetController(
    val visible: MutableState<Boolean>,
    val expandFully: Boolean,
)
