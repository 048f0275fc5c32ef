// Stand-ins for Firebase measurement's minified names under `l6` (Firebase is not served): `U_2` = the upload's
// network callback (c = url, response code, failure, body, headers), `s1_2` = the measurement service that
// handles an upload's response (F; nothing is uploaded here), `s0_2` = the consent types, `h_2` = the consent
// sources (a = the source's code in the consent string; the codes are the library's as far as known).
package l6

import java.io.IOException

interface U_2 {
    fun c(url: String?, code: Int, e: IOException?, payload: ByteArray?, headers: Map<Any?, Any?>?)
}

open class s1_2 {
    open fun F(url: String?, code: Int, e: IOException?, payload: ByteArray?, headers: Map<Any?, Any?>?) {}
}

enum class s0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}

enum class h_2(@JvmField val a: Char) {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7')
}
