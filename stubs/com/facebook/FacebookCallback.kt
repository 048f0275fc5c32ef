// Stand-in: the Facebook SDK's login callback types (com.facebook): FacebookCallback, the access
// token a login returns, and FacebookException.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)

    fun onCancel()

    fun onError(error: FacebookException)
}

class AccessToken(val token: String)

open class FacebookException(message: String?) : RuntimeException(message)
