// Stand-in: the Facebook SDK's LoginResult (com.facebook.login), what a successful login returns.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
