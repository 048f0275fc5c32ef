// Stands in for the minified AppAuth name `gd.b` as app/util4/ComposeJsonUtils.kt calls it (its JSON helpers are
// AppAuth's JsonUtil): `j(reference, message)` = net.openid.appauth.Preconditions.checkNotNull.
package gd

import net.openid.appauth.Preconditions

object b {
    @JvmStatic
    fun <T> j(reference: T, message: Any?): T = Preconditions.checkNotNull(reference, message)
}
