// Stands in for the Facebook SDK's web-view login method handler (WebViewLoginMethodHandler) and its login
// request (LoginClient.Request) under the made-up names the merged TaggedHelper gives them; the SDK is not served
// and there is no Facebook service here.
package login

import android.os.Bundle
import com.facebook.FacebookException

class LoginRequest

interface WebViewLoginHandler {
    fun onWebDialogComplete(request: LoginRequest, values: Bundle?, error: FacebookException?)
}
