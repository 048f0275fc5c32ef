// Stands in for Compose foundation's internal TextFieldKeyInput (with its DeadKeyCombiner, TextPreparedSelectionState,
// KeyMapping, LegacyTextFieldState and UndoManager), the receiver of the copied key handling in CallbackDispatcher case 3.
package app.input

import android.view.KeyEvent
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** The key input of one text field: its value, what it may do, and where edits go. */
class TextInputState(
    val textValue: TextFieldValue,
    val editable: Boolean,
    val sendCommands: (List<EditCommand>) -> Unit,
    val onUpdate: (TextFieldValue) -> Unit,
    val textState: TextLayoutState = TextLayoutState(),
    val offsetMapping: OffsetMapping = OffsetMapping.Identity,
    val singleLine: Boolean = false,
    val clipboard: ClipboardManager? = null,
    val inputSession: UndoState? = null,
    val keyMap: KeyCommandMap = KeyCommandMap(),
    val deadKeyState: DeadKeyState = DeadKeyState(),
    val pendingState: SelectionCache = SelectionCache(),
)

/** A dead key (accent) waiting to combine with the next typed character. */
class DeadKeyState {
    var pendingDeadChar: Int? = null
}

/** The remembered horizontal position of vertical cursor moves; typing clears it. */
class SelectionCache {
    var pending: Float? = null
}

/** The field's last text layout, if it has been laid out. */
class TextLayoutState(var layout: TextLayoutResult? = null) {
    fun layoutResult(): TextLayoutResult? = layout
}

/** Marks that the next change starts a new undo step. */
class UndoState {
    var dirty = false
}

/**
 * Maps a key press to a key command number (1..48, in the order of Compose's KeyCommand; 0 = none):
 * the arrows, home/end, page keys, backspace/delete, enter, tab and the ctrl shortcuts, shift selecting.
 */
class KeyCommandMap {
    fun commandFor(event: KeyEvent): Int {
        val shift = event.isShiftPressed
        if (event.isCtrlPressed) {
            return when (event.keyCode) {
                KeyEvent.KEYCODE_C, KeyEvent.KEYCODE_INSERT -> 17
                KeyEvent.KEYCODE_V -> 18
                KeyEvent.KEYCODE_X -> 19
                KeyEvent.KEYCODE_A -> 26
                KeyEvent.KEYCODE_Z -> if (shift) 47 else 46
                KeyEvent.KEYCODE_Y -> 47
                KeyEvent.KEYCODE_DPAD_LEFT -> if (shift) 35 else 4
                KeyEvent.KEYCODE_DPAD_RIGHT -> if (shift) 36 else 3
                KeyEvent.KEYCODE_DPAD_UP -> if (shift) 38 else 6
                KeyEvent.KEYCODE_DPAD_DOWN -> if (shift) 37 else 5
                KeyEvent.KEYCODE_MOVE_HOME -> if (shift) 33 else 15
                KeyEvent.KEYCODE_MOVE_END -> if (shift) 34 else 16
                KeyEvent.KEYCODE_DEL -> 22
                KeyEvent.KEYCODE_FORWARD_DEL -> 23
                KeyEvent.KEYCODE_BACKSLASH -> 43
                else -> 0
            }
        }
        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> if (shift) 27 else 1
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (shift) 28 else 2
            KeyEvent.KEYCODE_DPAD_UP -> if (shift) 29 else 11
            KeyEvent.KEYCODE_DPAD_DOWN -> if (shift) 30 else 12
            KeyEvent.KEYCODE_PAGE_UP -> if (shift) 31 else 13
            KeyEvent.KEYCODE_PAGE_DOWN -> if (shift) 32 else 14
            KeyEvent.KEYCODE_MOVE_HOME -> if (shift) 39 else 7
            KeyEvent.KEYCODE_MOVE_END -> if (shift) 40 else 8
            KeyEvent.KEYCODE_DEL -> if (shift) 0 else 20
            KeyEvent.KEYCODE_FORWARD_DEL -> 21
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> 44
            KeyEvent.KEYCODE_TAB -> if (shift) 0 else 45
            KeyEvent.KEYCODE_PASTE -> 18
            KeyEvent.KEYCODE_CUT -> 19
            KeyEvent.KEYCODE_COPY -> 17
            else -> 0
        }
    }
}
