/*
 * Runs a Google credential request for SignInFragment as a hand-built coroutine state machine.
 * invokeSuspend either finishes at once or suspends and is re-entered with the result. A
 * successful result goes to SignInFragment.handleSignInResult, and each failure becomes a
 * LoginError on the view model's errorEvent.
 */
package com.cyralor.app.ui.auth2

import android.content.Context
import app.billing.i

class GoogleLoginCoroutine(
    @JvmField val fragment: SignInFragment,
    @JvmField val credentialRequest: c2.p_2,
    completion: ze.c_2
) : Be.i_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the request starts and 1 while it is pending; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: ze.c_2): ze.c_2 {
        return GoogleLoginCoroutine(fragment, credentialRequest, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each call builds a new instance through create, so label starts at 0 and no state from
        // an earlier run carries over.
        return (create(scope as Te.E_2, completion as ze.c_2) as GoogleLoginCoroutine).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ae.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        var response: Any? = result
        if (currentLabel == 0) {
            hd.d_2.A(result)
            // Checked only on first entry; with no list adapter the coroutine ends without
            // requesting a credential.
            if (fragment.listAdapter == null) {
                return Unit
            }
        } else if (currentLabel != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (currentLabel != 0) {
                hd.d_2.A(result)
            } else {
                val context: Context = fragment.requireContext()
                // Set before the call so that a resumed run takes the label-1 path instead of
                // starting a second request.
                label = 1
                response = a3.i_2.b(context, credentialRequest, this)
                if (response === suspended) {
                    return suspended
                }
            }

            // Reached both when the request returns directly and after a resume, where response is
            // the result passed back in.
            SignInFragment.handleSignInResult(fragment, response as c2.q_2)
        } catch (e: d2.f_2) {
            val logger = gg.c_2.a
            logger.n("GoogleLogin")
            logger.c("GetCredentialUnsupportedException")
            fragment.viewModel.errorEvent.i(LoginError("Google Sign-In is not supported on this device. Please check your device settings has configured with a Google Account."))
        } catch (e: d2.d_2) {
            val logger = gg.c_2.a
            logger.n("GoogleLogin")
            logger.d(
                e,
                "Error getting credential"
            )
            fragment.viewModel.errorEvent.i(LoginError("There was an error retrieving Google Sign-In credentials. "))
        } catch (e: Exception) {
            val logger = gg.c_2.a
            logger.n("GoogleLogin")
            logger.d(
                e,
                "General exception"
            )
            fragment.viewModel.errorEvent.i(LoginError("Unknown error, please check your internet connection and try again. "))
        }
        return Unit
    }
}
