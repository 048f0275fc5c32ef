/*
 * One click listener with two behaviours chosen by type. Type 0 asks the hosting activity to show
 * sign-up or login, while any other type builds dialog with the submit title and the signup_msg,
 * yes and no strings, then wires SignupResultHandler type 1 and a dismiss lambda into it before
 * showing it.
 */
package com.cyralor.app.ui.auth.signup

import android.view.View
import com.cyralor.app.R
import com.cyralor.app.ui.auth.AuthCallback
import e4.c_2

class SignupClickListener(private val fragment: SignUpFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val parent = fragment.activity
                // If the activity is not an AuthCallback or is null, the click does nothing.
                if (parent is AuthCallback) {
                    parent.showSignUpOrLogin()
                }
            }

            else -> {
                val dialog = c_2(fragment.requireContext())
                c_2.g(dialog, R.string.action_submit)
                c_2.d(dialog, R.string.signup_msg, null, 6)
                c_2.f(dialog, R.string.yes, null, 6)
                c_2.e(dialog, R.string.no, null, 6)

                dialog.a()

                // Positive button validates the form and submits it
                c_2.f(dialog, null, SignupResultHandler(fragment, 1), 3)
                // The no button only dismisses the dialog.
                c_2.e(dialog, null, { dialog.dismiss() }, 3)
                dialog.show()
            }
        }
    }
}
