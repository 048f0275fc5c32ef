// Stands in for the compiled copy-with-defaults of Compose's TextFieldValue (mask 4: composition kept),
// as CallbackDispatcher case 3 calls it.
package app.ime

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object ImeUpdate {
    @JvmStatic
    fun copyWith(value: TextFieldValue, text: String, selection: TextRange, mask: Int): TextFieldValue =
        value.copy(text = text, selection = selection)
}
