package app.text

import android.text.Editable
import android.text.TextWatcher
import app.databinding.SignupBinding

/**
 * The sign-up form's two-way binding of its confirm field (kind 20): what the user types goes back
 * into the view model's value the field shows (SignupBinding shows emailError there).
 */
class ConfirmTextWatcher(private val binding: SignupBinding, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.viewModel?.emailError?.value = binding.confirmInput.text?.toString()
    }
}
