// Stand-ins for the Facebook SDK's login names under `i5` (Facebook's SDK is not served): `r_2` = LoginClient's
// request, `c_2` = a login handler completing from the returned values (i = process them, q = complete with
// them or the error), `F_2` = the native app login handler (i = process, p = handle the result, o = handle an
// error: code, message, details).
package i5

import android.os.Bundle

class r_2

interface c_2 {
    fun i(request: r_2, values: Bundle)

    fun q(request: r_2, values: Bundle?, error: J4.t_2?)
}

interface F_2 {
    fun i(request: r_2, extras: Bundle)

    fun p(request: r_2, extras: Bundle)

    fun o(request: r_2, errorType: String?, errorMessage: String?, errorCode: String?)
}
