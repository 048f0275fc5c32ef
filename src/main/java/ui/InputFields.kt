package ui

import androidx.compose.runtime.Composable
import app.ui2.PermissionInputField as InputField

/** The app's text input fields, under the name the entry editor uses. */
object InputFields {
    /** The one-field editor seeded with [current]: OK hands the text to [onClick], Cancel calls [endClick]. */
    @Composable
    fun PermissionInputField(current: String, onClick: (String) -> Unit, endClick: () -> Unit) {
        InputField.PermissionInputContent(current, onClick, endClick)
    }
}
