package app.support2

import android.text.Editable
import android.text.TextWatcher
import app.databinding.AuthFormBinding

/**
 * The login form's two-way bindings of its text fields: what the user types goes back into the
 * view model's value the field shows (kind 21: the email field into username, 22: the password
 * field into password).
 */
class TextChangeHandler(private val binding: AuthFormBinding, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val model = binding.model ?: return
        when (kind) {
            21 -> model.username.value = binding.tietInput.text?.toString()
            else -> model.password.value = binding.confirmField.text?.toString()
        }
    }
}
