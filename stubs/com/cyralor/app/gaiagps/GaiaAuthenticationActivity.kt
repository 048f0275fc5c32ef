// Stand-in for the GPS service's OAuth sign-in activity (a third-party sign-in flow that can't be
// had here). It has no sign-in page: it closes at once with RESULT_CANCELED, so the caller sees a
// sign-in that was not completed and no token is stored.
package com.cyralor.app.gaiagps

import android.app.Activity
import android.os.Bundle

class GaiaAuthenticationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
