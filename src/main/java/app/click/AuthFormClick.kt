package app.click

import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.AuthFormBinding
import com.cyralor.app.ui.auth.d
import com.cyralor.app.ui.auth.l
import com.cyralor.app.ui.auth.signIn
import kotlinx.coroutines.launch

/*
 * ClickDispatcher (app/click/ClickDispatcher.kt) stays out of the build for now: its other kinds
 * are the click handlers of library internals (navigation bar, alert dialog, date picker, toolbar,
 * the copied navigation activity), none of them served under those names. Until it compiles, this
 * file gives the one kind the built code uses, 3: the login form's submit button
 * (AuthFormBinding); it is to give way to the real file when that comes in.
 */
class ClickDispatcher(target: Any?, @JvmField val mKind: Int) : View.OnClickListener {
    @JvmField
    var mTarget: Any? = target

    override fun onClick(view: View?) {
        when (mKind) {
            3 -> onClickAuthForm()
        }
    }

    /** Checks the email and password; when both are valid, shows loading and signs in. */
    private fun onClickAuthForm() {
        val authFormBinding = mTarget as AuthFormBinding
        authFormBinding.viewModel?.let {
            val username = it.username.d()
            val valid = username?.let { name -> !TextUtils.isEmpty(name) && Patterns.EMAIL_ADDRESS.matcher(name).matches() }
            it.usernameValid.l(valid)
            val password = it.password.d()
            it.passwordValid.l(password?.let { text -> text.length > 0 })
            // Null counts as invalid, so sign-in starts only when both flags are exactly true.
            if (it.usernameValid.d() == true && it.passwordValid.d() == true) {
                it.loading.l(true)
                it.viewModelScope.launch { it.signIn() }
            }
        }
    }
}
