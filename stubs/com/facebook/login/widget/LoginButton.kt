// Stand-in: the Facebook SDK's LoginButton (com.facebook.login.widget). Facebook's login activity
// and servers can't be had here, so a click reports to the registered callback that Facebook login
// is not available; only after a test's own call gives the device a Facebook account's access token
// (accessTokenForTesting) does a click log in with it.
package com.facebook.login.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class LoginButton(context: Context) : AppCompatButton(context) {
    private val permissions = ArrayList<String>()
    private var fragment: Fragment? = null
    private var callback: FacebookCallback<LoginResult>? = null

    fun setPermissions(vararg permissions: String) {
        this.permissions.clear()
        this.permissions.addAll(permissions)
    }

    /** The fragment the login's activity result would go to. */
    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun registerCallback(callbackManager: a5.j_2?, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
    }

    override fun performClick(): Boolean {
        super.performClick()
        val token = accessTokenForTesting
        if (token != null) {
            callback?.onSuccess(LoginResult(AccessToken(token)))
        } else {
            callback?.onError(FacebookException("Facebook Login is not available on this device."))
        }
        return true
    }

    companion object {
        /** The access token of the Facebook account a test signed the device in with; none by default. */
        @JvmStatic
        var accessTokenForTesting: String? = null
    }
}
